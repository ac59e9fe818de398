/*
 * Holder that finds the StandardGSYVideoPlayer with id player inside the row view once, at
 * construction, so binding code can reach it directly.
 */
package goods.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridetro.module_goods.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        this.player = (StandardGSYVideoPlayer) itemView.findViewById(R.id.player);
    }
}
