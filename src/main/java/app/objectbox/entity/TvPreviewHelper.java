package app.objectbox.entity;

import com.app.core.data.objectbox.live.DBChannelDTO;
import com.app.core.data.objectbox.live.DBChannelOrderDTO;

import io.objectbox.internal.IdGetter;

/**
 * The live channel entities' id getter, under the name their EntityInfo and Cursor classes use:
 * kind 7 reads a DBChannelDTO, kind 8 a DBChannelOrderDTO (the same kinds as the R8-merged
 * app.shape.TvPreviewHelper, which stays out of the build).
 */
public final class TvPreviewHelper implements IdGetter {
    public final int kind;

    public TvPreviewHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public long getId(Object obj) {
        if (kind == 7) {
            return ((DBChannelDTO) obj).getId();
        }
        return ((DBChannelOrderDTO) obj).getId();
    }
}
