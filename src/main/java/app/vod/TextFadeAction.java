/*
 * One Function0 class covers four favorite and search transitions, chosen by kind. Kinds 0 and 2
 * set the favorite or search icon fully opaque and pass its text, with 1.0 and 350, to H.b. Kind 1
 * and every other kind set the icon to alpha 0.5 and pass 0.0 and 350 instead. The icon's alpha is
 * applied at once; the text changes only through H.b.
 */
package app.vod;

import android.widget.TextView;

import databinding.PlayerInfoBinding;

import e6.m_2;

import kotlin.jvm.functions.Function0;

import y0.H;

public final class TextFadeAction implements Function0 {
    public final int kind;
    public final PlayerInfoBinding binding;

    public TextFadeAction(PlayerInfoBinding playerInfoBinding, int i) {
        this.kind = i;
        this.binding = playerInfoBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlayerInfoBinding playerInfoBinding = this.binding;
                playerInfoBinding.favoriteIcon.setAlpha(1.0f);
                TextView textView = playerInfoBinding.favoriteText;
                s6.f_2.e(textView, "favoriteText");
                H.b(textView, 1.0f, 350L);
                return m_2.a;
            // Kind 1 mirrors kind 0 for favorites: half alpha on the icon and 0.0 for the text.
            case 1:
                PlayerInfoBinding playerInfoBinding2 = this.binding;
                playerInfoBinding2.favoriteIcon.setAlpha(0.5f);
                TextView textView2 = playerInfoBinding2.favoriteText;
                s6.f_2.e(textView2, "favoriteText");
                H.b(textView2, 0.0f, 350L);
                return m_2.a;
            case 2:
                PlayerInfoBinding playerInfoBinding3 = this.binding;
                playerInfoBinding3.searchIcon.setAlpha(1.0f);
                TextView textView3 = playerInfoBinding3.searchText;
                s6.f_2.e(textView3, "searchText");
                H.b(textView3, 1.0f, 350L);
                return m_2.a;
            // Any kind other than 0, 1 or 2 falls here and dims search, so kind 3 and kind 7
            // behave alike.
            default:
                PlayerInfoBinding playerInfoBinding4 = this.binding;
                playerInfoBinding4.searchIcon.setAlpha(0.5f);
                TextView textView4 = playerInfoBinding4.searchText;
                s6.f_2.e(textView4, "searchText");
                H.b(textView4, 0.0f, 350L);
                return m_2.a;
        }
    }
}
