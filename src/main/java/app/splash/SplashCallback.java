/*
 * Single-argument callback for the splash fragment's update download. A non-null block takes
 * precedence. Otherwise kind picks the handler: 0 installs a downloaded file, 1 shows progress,
 * and any other value shows a download error message.
 */
package app.splash;

import com.app.core.downloader.installer.ApkInstaller;
import com.cyleto.zinatv.splash.SplashFragment;

import kotlin.Unit;

import java.io.File;

import kotlin.jvm.functions.Function1;

import app.auth.flow.LoginViewModel;

import app.auth.event.Reset;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;
import logging.AppLogger;

import app.ui.binding.CircularProgressBinding;

public final class SplashCallback implements Function1 {
    public final int kind;
    public final SplashFragment fragment;

    public SplashCallback(SplashFragment splashFragment, int i) {
        this.kind = i;
        this.fragment = splashFragment;
    }

    /** The form the splash's own blocks take (SplashDecisions.kt): block gets the value. */
    public Function1 block;

    /**
     * In the block-only form fragment is null and kind is -1, so block must be non-null. Otherwise
     * invoke falls into the error branch and fails on the null fragment.
     */
    public SplashCallback(Function1 block) {
        this(null, -1);
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        if (block != null) return block.invoke(obj);
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "file");
                SplashFragment splashFragment = this.fragment;
                // The reset happens before the installer check, so it runs even when installer is
                // unset and the call then throws.
                splashFragment.getUpdateViewModel().handleEvent(Reset.INSTANCE);
                ApkInstaller apkInstaller = splashFragment.apkInstaller;
                if (apkInstaller != null) {
                    apkInstaller.install(splashFragment.requireContext(), file);
                    return Unit.INSTANCE;
                }
                // Reached only when installer was never set, and it throws an exception naming the
                // installer property.
                Intrinsics.throwUninitializedPropertyAccessException("installer");
                throw null;
            case 1:
                ((CircularProgressBinding) this.fragment.getBinding()).progressIndicator.setProgress(((Integer) obj).intValue());
                return Unit.INSTANCE;
            default:
                String s = (String) obj;
                Intrinsics.checkNotNullParameter(s, "it");
                Logger2 logger = AppLogger.logger;
                String message = "downloadUpdate: downloadError $ ".concat(s);
                logger.getClass();
                Logger2.log(new Object[0]);
                SplashFragment splashFragment2 = this.fragment;
                ((CircularProgressBinding) splashFragment2.getBinding()).messageView.setText(splashFragment2.requireContext().getText(2132017259));
                return Unit.INSTANCE;
        }
    }
}
