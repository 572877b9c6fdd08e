package app.guard;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /**
     * Nulls are skipped and only IOException is swallowed. An unchecked exception stops the loop.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
    }
}
