package com.velbeto.grfftour.Activity;

/**
 * The launcher activity: the app's start. Everything it offers comes from BaseActivity.
 */
public class MainActivity extends BaseActivity {
}
