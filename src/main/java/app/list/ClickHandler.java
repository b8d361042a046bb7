/*
 * Handles clicks for several screens with one listener: kind decides how target and payload are
 * cast and what happens. Most kinds pass payload to a callback held by an adapter. One kind reads
 * a typed host from a text field, puts a built server URL at the front of AppConstants.servers and
 * runs a fragment's callback. Another downloads the file named by the payload's update URL and
 * passes it to the fragment's installer.
 */
package app.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.category.Category;
import app.category.SubCategory;
import app.category.state.CategoryScreenState;
import app.channel.Channel;
import app.keyboard.ItemAdapter;
import app.keyboard.model.KeyboardItem;
import app.model.Episode;
import app.series.adapter.EpisodeAdapter;
import app.subcategory.SubCategoryAdapter;
import app.tv.dispatch.MultiActionCallable;
import app.ui.binding.MotionLayoutBinding;
import app.vod2.SharedVodModel;

import categorysearch.CategoryAdapter;

import channels.adapter.ChannelsAdapter;

import com.app.core.downloader.downloader.Downloader;
import com.app.core.downloader.installer.ApkInstaller;
import com.cyleto.zinatv.splash.SplashFragment;
import com.cyronix.live.tv.channels.ChannelsAdapter$OnChannelItemClickListener;

import focus.ServerUrlFragment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickHandler implements View.OnClickListener {
    // selects which adapter the click is routed to and the type of the payload
    public final int kind;
    /**
     * The adapter or fragment that receives the click; it must be of the type that kind implies,
     * or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * The item or state handed on; its type must also match kind.
     */
    public final Object payload;

    public ClickHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 8 are listed; any other value, negative ones included, is handled as an
        // episode click.
        switch (kind) {
            case 0:
                ((ImageListAdapter) target).onItemClick.invoke((SharedVodModel) payload);
                return;
            case 1:
                // Surrounding spaces are trimmed, e.g. " host:8080 " becomes "host:8080".
                String urlString = StringsKt.trim(String.valueOf(((AppCompatEditText) ((MotionLayoutBinding) payload).footerView).getText())).toString();
                // Index 0 puts the new entry ahead of every existing server, with the fixed scheme
                // and path wrapped around the host.
                AppConstants.servers.add(0, "http://" + urlString + "/Nuc7RtVp/");
                ((MultiActionCallable) ((ServerUrlFragment) target).callback).execute();
                return;
            case 2:
                SplashFragment splashFragment = (SplashFragment) target;
                Downloader downloader = splashFragment.downloader;
                // An unset downloader throws UninitializedPropertyAccessException, so the throw
                // null after it is never reached.
                if (downloader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloader");
                    throw null;
                }
                Context context = splashFragment.requireContext();
                String packageName = splashFragment.requireContext().getPackageName();
                String url = ((CategoryScreenState) payload).update.url;
                // A null update URL is passed to the downloader as an empty string.
                File downloadFile = downloader.downloadFile(context, packageName, url == null ? "" : url);
                // Install only runs when the download returns a file; a null result ends the click
                // without any further action.
                if (downloadFile != null) {
                    ApkInstaller apkInstaller = splashFragment.apkInstaller;
                    if (apkInstaller != null) {
                        apkInstaller.install(splashFragment.requireContext(), downloadFile);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("installer");
                        throw null;
                    }
                }
                return;
            case 3:
                ((CategoryAdapter) target).clickListener.invoke((Category) payload);
                return;
            case 4:
                ((SubCategoryAdapter) target).clickListener.invoke((SubCategory) payload);
                return;
            case 5:
                ((app.categories.CategoryAdapter) target).clickHandler.invoke((app.category.Category) payload);
                return;
            case 6:
                ((app.category.ui.CategoryAdapter) target).clickListener.invoke((Category) payload);
                return;
            case 7:
                ChannelsAdapter channelsAdapter = (ChannelsAdapter) target;
                ChannelsAdapter$OnChannelItemClickListener onChannelItemClickListener = channelsAdapter.listener;
                // An unset listener fails the same way as the downloader above.
                if (onChannelItemClickListener != null) {
                    onChannelItemClickListener.onChannelSelectionChanged((Channel) payload, false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            case 8:
                ((ItemAdapter) target).onItemClick.invoke((KeyboardItem) payload);
                return;
            default:
                ((EpisodeAdapter) target).onItemClick.invoke((Episode) payload);
                return;
        }
    }
}
