/*
 * Feeds a RecyclerView from a list of BannerItem. Each row inflates the banner layout, Glide loads
 * the item's image link into the row's ImageView, and a tap opens the item's menu ID as a link.
 * The list is kept by reference, so each bind reads it as it stands at that moment.
 */
package app.banner;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.annotation.NonNull;

import model.BannerItem;

import module.ModuleResources;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    public Context context;
    public List<BannerItem> banners;

    public BannerAdapter(Context context, List<BannerItem> banners) {
        this.context = context;
        this.banners = banners;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent is
        // still passed so the layout's root parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(ModuleResources.LayoutIds.bannerItem, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        BannerItem banner = banners.get(position);

        // A new listener is set at every bind, so a recycled row opens the banner it now shows and
        // not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty menu ID leaves the banner inert. Any other value is parsed as a URI and
                // opened with ACTION_VIEW; one that no installed app opens does nothing. The ID must
                // not be null.
                if(!banner.getMenuID().isEmpty()){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(banner.getMenuID()));
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Nothing here opens this link.
                    }

                }
            }
        });
        // Glide follows the adapter's context lifecycle. A new load into the same ImageView
        // replaces the earlier request of a recycled row.
        Glide.with(context).load(banner.getImagelink()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // Read at each call, so the count follows the shared list.
        return banners.size();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binds reuse the view instead of searching the row
            // again.
            imageView = itemView.findViewById(ModuleResources.ViewIds.bannerImage);
        }
    }
}
