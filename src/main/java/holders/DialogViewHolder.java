/*
 * Groups the track-info dialog's views as the caller hands them in, so code that fills or wires
 * the dialog can reach each view as a final field.
 */
package holders;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views of the track-info dialog.
 */
public class DialogViewHolder {
    public final LinearLayout root;
    public final LinearLayout bg;
    public final AppCompatImageView close;
    public final AppCompatTextView description;
    public final LinearLayout info;
    public final AppCompatTextView infoPart;
    public final AppCompatTextView title;

    /**
     * Takes the seven views in field order and stores each without checking it, so a null argument
     * stays null.
     */
    public DialogViewHolder(LinearLayout root, LinearLayout bg, AppCompatImageView close, AppCompatTextView description,
                            LinearLayout info, AppCompatTextView infoPart, AppCompatTextView title) {
        this.root = root;
        this.bg = bg;
        this.close = close;
        this.description = description;
        this.info = info;
        this.infoPart = infoPart;
        this.title = title;
    }
}
