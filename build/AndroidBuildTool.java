import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build-time helper run by build/prepare.sh (single-file program on the antrun plugin's class path):
 * <ul>
 *   <li>{@code kae IN OUT}: relocates the kotlin-android-extensions plugin jar from the embeddable
 *   compiler's {@code org.jetbrains.kotlin.com.intellij} to the plain compiler's {@code com.intellij};</li>
 *   <li>{@code jetify IN OUT}: rewrites an AAR built on the old support library to AndroidX;</li>
 *   <li>{@code routes SRC_ROUTES OUT_ROUTES BUILD_SRC}: copies ARouter's route tables, keeping only the
 *   entries whose classes are in the build, as ARouter's generator lists only compiled routes;</li>
 *   <li>{@code libr APP_R_TXT OUT_DIR SPEC}: for each SPEC line {@code PACKAGE LIB_R_TXT...}, writes that
 *   library's R class holding the symbols of its own R.txt, valued from the app's merged R.txt, as the
 *   Android build does.</li>
 * </ul>
 */
public class AndroidBuildTool {
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "kae": relocate(new File(args[1]), new File(args[2])); break;
            case "jetify": jetify(new File(args[1]), new File(args[2])); break;
            case "libr": libraryR(args); break;
            case "routes": routes(new File(args[1]), new File(args[2]), new File(args[3])); break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    static void relocate(File in, File out) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return name.startsWith("org/jetbrains/kotlin/com/intellij/")
                        ? name.substring("org/jetbrains/kotlin/".length()) : name;
            }
        };
        try (ZipFile zip = new ZipFile(in); ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(out))) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                byte[] bytes;
                try (InputStream is = zip.getInputStream(e)) { bytes = is.readAllBytes(); }
                if (e.getName().endsWith(".class")) {
                    ClassWriter cw = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0);
                    bytes = cw.toByteArray();
                }
                zos.putNextEntry(new ZipEntry(e.getName()));
                zos.write(bytes);
                zos.closeEntry();
            }
        }
    }

    static void routes(File src, File out, File buildSrc) throws IOException {
        Pattern importLine = Pattern.compile("^import ([\\w.$]+);");
        Pattern classRef = Pattern.compile("([\\w$]+)\\.class\\b");
        out.mkdirs();
        for (File table : src.listFiles((dir, name) -> name.endsWith(".java"))) {
            Map<String, String> imports = new LinkedHashMap<>();
            List<String> lines = Files.readAllLines(table.toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                Matcher m = importLine.matcher(line);
                if (m.find()) imports.put(m.group(1).substring(m.group(1).lastIndexOf('.') + 1), m.group(1));
            }
            StringBuilder kept = new StringBuilder();
            for (String line : lines) {
                Matcher m = importLine.matcher(line);
                boolean ok = !m.find() || built(buildSrc, src, m.group(1), null);
                Matcher c = classRef.matcher(line);
                while (ok && c.find()) ok = built(buildSrc, src, imports.get(c.group(1)), c.group(1));
                if (ok) kept.append(line).append('\n');
            }
            Files.writeString(new File(out, table.getName()).toPath(), kept.toString());
        }
    }

    /** Whether a class named in a route table is compiled: its source is in the build, or it is a route table. */
    static boolean built(File buildSrc, File routes, String fqn, String simple) {
        if (fqn == null) return new File(routes, simple + ".java").exists();
        if (!fqn.startsWith("com.pridetro.") && !fqn.startsWith("com.lorlefen.") && !fqn.startsWith("app.")) return true;
        String path = fqn.replace('.', '/');
        return new File(buildSrc, path + ".kt").exists() || new File(buildSrc, path + ".java").exists();
    }

    static void jetify(File in, File out) {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Set.of(new FileMapping(in, out)), true, false);
    }

    /** R.txt lines: {@code int id name 0x7f...} or {@code int[] styleable Name { 0x.., 0x.. }}. */
    static Map<String, String[]> readSymbols(File rTxt) throws IOException {
        Map<String, String[]> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt.toPath(), StandardCharsets.UTF_8)) {
            String[] p = line.trim().split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], p);
        }
        return symbols;
    }

    static void libraryR(String[] args) throws IOException {
        Map<String, String[]> app = readSymbols(new File(args[1]));
        for (String line : Files.readAllLines(new File(args[3]).toPath())) {
            if (!line.isBlank()) libraryR(app, new File(args[2]), line.trim().split("\\s+"));
        }
    }

    static void libraryR(Map<String, String[]> app, File out, String[] spec) throws IOException {
        String pkg = spec[0];
        Map<String, Map<String, String[]>> byType = new LinkedHashMap<>();
        for (int i = 1; i < spec.length; i++) {
            for (Map.Entry<String, String[]> e : readSymbols(new File(spec[i])).entrySet()) {
                String[] merged = app.get(e.getKey());
                if (merged == null) {
                    System.err.println("lib-r: " + pkg + ": skipped stale symbol " + e.getKey());
                    continue;
                }
                byType.computeIfAbsent(merged[1], t -> new LinkedHashMap<>()).put(merged[2], merged);
            }
        }
        File dir = new File(out, pkg.replace('.', '/'));
        dir.mkdirs();
        try (PrintWriter w = new PrintWriter(new File(dir, "R.java"), "UTF-8")) {
            w.println("/* Generated by build/AndroidBuildTool.java from R.txt; do not edit. */");
            w.println("package " + pkg + ";");
            w.println("public final class R {");
            for (Map.Entry<String, Map<String, String[]>> type : byType.entrySet()) {
                w.println("  public static final class " + type.getKey() + " {");
                for (String[] s : type.getValue().values()) {
                    w.println("    public static " + s[0] + " " + s[2] + " = " + s[3].replace("{ ", "{").replace(" }", "}")
                            .replace("{", "new int[]{") .replace("new int[]{}", "new int[0]") + ";");
                }
                w.println("  }");
            }
            w.println("}");
        }
    }
}
