package app.panel;

import app.databinding.PlayerLayout;
import app.live.LiveChannelsViewModel;
import app.player.overlay.ChannelListController;

import com.app.core.data.security.decryption.AESDecryption;

import keystore.KeyStoreHelper;

/**
 * What the live player's side menu works with: the list controller, the view model, the key store
 * and the screen; MenuCollectJob loads the stream decryptor from the key store into decryptor.
 */
public final class MenuPanel {
    public ChannelListController helper;
    public LiveChannelsViewModel viewModel;
    public KeyStoreHelper prefs;
    public PlayerLayout binding;
    public AESDecryption decryptor;
}
