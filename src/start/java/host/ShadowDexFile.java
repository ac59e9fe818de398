package host;

import dalvik.system.DexFile;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side of ARouter's route discovery: on a device ARouter lists the APK's dex entries to find
 * the generated route tables; under Robolectric there is no dex, so the "dex file" lists the
 * compiled route classes found on the class path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        Vector<String> names = new Vector<>();
        for (URL url : Collections.list(ShadowDexFile.class.getClassLoader().getResources(ROUTES))) {
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith(".class")) {
                    names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        return names.elements();
    }
}
