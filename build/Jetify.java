import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Rewrites support-library AARs to AndroidX in place, as Gradle's Jetifier does for an AndroidX app:
 * uCrop 2.2.0, the only uCrop served, is built on the old support library. Usage: Jetify.java aar...
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String path : args) {
            // Writing to a separate file keeps the AAR intact until its rewritten copy is
            // complete.
            File aar = new File(path), out = new File(path + ".jetified");
            processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
            // renameTo signals failure only by returning false, so the result is checked here.
            if (!out.renameTo(aar)) throw new IllegalStateException("cannot replace " + aar);
        }
    }
}
