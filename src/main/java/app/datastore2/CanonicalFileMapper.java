/*
 * Maps a File to a ProcessCoordinator built from the file's canonical absolute path, so two File
 * objects that resolve to the same canonical file give coordinators with equal paths. Any
 * throwable, including an IOException from getCanonicalFile, leaves invoke unchanged through
 * rethrow.
 */
package app.datastore2;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class CanonicalFileMapper extends s6.g implements Function1 {
    public static final CanonicalFileMapper INSTANCE = new CanonicalFileMapper(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            File file = (File) obj;
            s6.f_2.f(file, "it");
            String absolutePath = file.getCanonicalFile().getAbsolutePath();
            s6.f_2.e(absolutePath, "file.canonicalFile.absolutePath");
            return new ProcessCoordinator(absolutePath);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CanonicalFileMapper(int i) {
        super(i);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
