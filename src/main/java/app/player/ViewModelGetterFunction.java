package app.player;

import com.cyronix.vod.tv.series.player.SeriesPlayerFragment;

import kotlin.jvm.functions.Function0;

import s6.g;

/**
 * kind selects the T() accessor returned: 0 for m(), 1 for f(), any other value for e().
 */
public final class ViewModelGetterFunction extends g implements Function0 {
    public final int kind;
    public final SeriesPlayerFragment fragment;

    public ViewModelGetterFunction(SeriesPlayerFragment seriesPlayerFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = seriesPlayerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.T().m();
            case 1:
                return this.fragment.T().f();
            default:
                return this.fragment.T().e();
        }
    }
}
