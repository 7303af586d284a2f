package glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module base: Glide's defaults.
 */
public class BaseAppGlideModule extends AppGlideModule {
}
