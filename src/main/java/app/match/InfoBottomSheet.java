/*
 * Shows a dismissible bottom-sheet dialog with three caller-supplied texts. The close icon ends
 * it.
 */
package app.match;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import module.ModuleResources;

/**
 * Bottom sheet showing a title, a message and a footer. The constructor sets the three texts in fields
 * and in the arguments, from which onCreate takes them back when Android recreates the sheet; they
 * are copied into the views in onCreateView.
 */
@SuppressLint("ValidFragment")
public class InfoBottomSheet extends BottomSheetDialogFragment {

    public ImageView closeIcon;
    /**
     * These fields carry the texts from onCreate to onCreateView. A null one leaves its TextView
     * empty.
     */
    public String title, message, footer;
    public LinearLayout contentLayout;
    public TextView textTitle, footerText, textMessage;
    public Button cancelBtn, okBtn;

    /**
     * Android recreates the fragment through this empty constructor, so after recreation the texts
     * come only from the arguments bundle.
     */
    public InfoBottomSheet() {
    }

    /**
     * Watch the parameter order: message comes first, then title, then footer.
     */
    public InfoBottomSheet(String message, String title, String footer) {
        this.title = title;
        this.message = message;
        this.footer = footer;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("footer", footer);
        // setArguments must run before the fragment is attached, which holds because it is called
        // during construction.
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the empty constructor was used and nothing set arguments. The fields then keep
        // their values, which are null for a fresh instance.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            message = args.getString("message");
            footer = args.getString("footer");
        }
        // setStyle must be called before the dialog is built, so it belongs here and not in
        // onCreateView.
        setStyle(STYLE_NORMAL, ModuleResources.StyleIds.bottomSheetTheme);
    }

    @SuppressLint("MissingInflatedId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog places the returned view itself.
        View view = inflater.inflate(ModuleResources.LayoutIds.infoBottomSheet, container, false);
        textTitle = view.findViewById(ModuleResources.ViewIds.textTitle);
        footerText = view.findViewById(ModuleResources.ViewIds.textFooter);
        contentLayout = view.findViewById(ModuleResources.ViewIds.contentLayout);
        closeIcon = view.findViewById(ModuleResources.ViewIds.imageClose);
        textMessage = view.findViewById(ModuleResources.ViewIds.textMessage);

        // Dismisses the whole sheet.
        closeIcon.setOnClickListener(v -> dismiss());

        // Every ID above must exist in the layout. A missing one makes findViewById return null,
        // and these setText calls would then throw.
        textTitle.setText(title);
        textMessage.setText(message);
        footerText.setText(footer);

        return view;
    }
}
