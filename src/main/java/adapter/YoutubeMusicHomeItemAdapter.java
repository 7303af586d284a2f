package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of one home section's items; the home screen that fills it is not part of this program.
 */
public abstract class YoutubeMusicHomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
