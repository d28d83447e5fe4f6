/*
 * Prepares the Android inputs of the Maven test build in a fixed order: main AARs are unpacked
 * (classes into the class folders, res and package name into target/aapt) and their res compiled
 * by aapt2 into one zip per library, and test AARs not already in main add classes to test-classes
 * only. A framework stub apk is built once for framework resources that the given
 * framework-res.apk lacks. The app's res is then recompiled on every run and linked with all
 * library zips into R sources and resources.ap_, and test_config.properties tells Robolectric
 * where they are. Library work is cached through "done" markers and existing zips. The static
 * MACROS map, filled while unpacking, is shared by all AARs of one run.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build: unpacks the AARs that Maven copied (classes into the class
 * path, resources aside), compiles their resources and the app's with aapt2, links them into R
 * sources and the resource apk that Robolectric reads, and writes Robolectric's test_config.
 * Usage: java tools/AndroidPrep.java BASEDIR FRAMEWORK_RES_APK ANDROID_ALL_JAR
 */
public class AndroidPrep {
    /**
     * Set once by main: base is the absolute BASEDIR and target is its target folder; the helpers
     * take their paths as arguments instead.
     */
    static Path base, target;

    /**
     * Needs all three usage arguments; with fewer, an ArrayIndexOutOfBoundsException is thrown
     * before anything is created.
     */
    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        target = base.resolve("target");
        Path frameworkRes = Paths.get(a[1]);
        Path androidAll = Paths.get(a[2]);
        Path aapt = target.resolve("aapt");
        Files.createDirectories(aapt);
        // Names of the main AARs, so that a test AAR with the same file name is not unpacked a
        // second time.
        Set<String> mainAars = new TreeSet<>();
        // Package names of the AARs that have resources, in the same order as resZips; they are
        // joined for --extra-packages so that each library gets its own R class with the linked
        // ids.
        List<String> packages = new ArrayList<>();
        List<String> resZips = new ArrayList<>();
        // list sorts its result, so AARs are handled alphabetically; a macro use is only inlined
        // when its macro came from that AAR or one unpacked before it in the same run.
        for (Path aar : list(target.resolve("aars/main"))) {
            // "foo-1.0.aar" gives "foo-1.0", which names the unpack folder and the zip and is
            // matched against the test AARs.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            mainAars.add(name);
            Path out = aapt.resolve(name);
            // The marker is written only after unpackAar returns, so an unpack that failed halfway
            // is redone; unpackAar clears the folder first.
            if (!Files.exists(out.resolve("done"))) {
                unpackAar(aar, out, target.resolve("classes"), target.resolve("aar-classes"));
                Files.writeString(out.resolve("done"), "");
            }
            // Only an AAR whose res folder holds something is compiled and linked, and only then
            // is its package read.
            if (Files.isDirectory(out.resolve("res")) && list(out.resolve("res")).size() > 0) {
                Path zip = aapt.resolve(name + ".zip");
                // An existing zip is reused as it is, so only deleting it (or the target folder)
                // makes aapt2 compile that library again.
                if (!Files.exists(zip)) {
                    run("aapt2", "compile", "--legacy", "--dir", out.resolve("res").toString(), "-o", zip.toString());
                }
                resZips.add(zip.toString());
                packages.add(Files.readString(out.resolve("package")).trim());
            }
        }
        // Test AARs give classes to test-classes only: no resources and no aar-classes copy,
        // because null is passed for that folder.
        for (Path aar : list(target.resolve("aars/test"))) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = aapt.resolve("test-" + name);
            if (!mainAars.contains(name) && !Files.exists(out.resolve("done"))) {
                unpackAar(aar, out, target.resolve("test-classes"), null);
                Files.writeString(out.resolve("done"), "");
            }
        }
        Path stub = aapt.resolve("framework-stub.apk");
        // Built once and kept; delete framework-stub.apk to rebuild it after the framework inputs
        // change.
        if (!Files.exists(stub)) frameworkStub(frameworkRes, androidAll, aapt.resolve("framework-stub"), stub);

        Path appZip = aapt.resolve("app.zip");
        // Unlike the library zips, the app's zip is deleted and recompiled on every run, so that
        // edits to src/main/res always reach the link.
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--legacy", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        Path rDir = target.resolve("generated-sources/r");
        // Cleared so that R classes of packages no longer linked do not stay among the sources.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // Both framework-res and the stub are -I includes, so library references to framework
        // resources resolve against either; --auto-add-overlay lets the -R overlays add new
        // resources, not only override existing ones; the LinkedHashSet drops repeated packages
        // and keeps the first-seen order.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", frameworkRes.toString(), "-I", stub.toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--java", rDir.toString(),
                "-o", target.resolve("resources.ap_").toString(), "--auto-add-overlay", "--no-version-vectors",
                "--extra-packages", String.join(":", new LinkedHashSet<>(packages))));
        Path stableIds = base.resolve("src/main/res-ids.txt");
        // Optional: when res-ids.txt exists, aapt2 keeps the ids listed there fixed.
        if (Files.exists(stableIds)) link.addAll(List.of("--stable-ids", stableIds.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) link.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // In aapt2 the last conflicting -R overlay wins, so libraries go first in name order and
        // the app's zip last, letting app values override library ones.
        for (String z : resZips) link.addAll(List.of("-R", z));
        link.addAll(List.of("-R", appZip.toString()));
        run(link.toArray(new String[0]));

        // Robolectric reads this file from the test class path: the merged manifest, the linked
        // resource apk, and the package whose R class is used.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.foto.ai.keyboard\n");
    }

    /** Extracts an AAR: its jars' classes into the class folders, its res/ and package name into out. */
    static void unpackAar(Path aar, Path out, Path classes, Path copy) throws IOException {
        // The folder is emptied first, so nothing from an earlier partial unpack stays.
        deleteTree(out);
        Files.createDirectories(out);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ are unpacked into classes, and also into
                // copy when it is not null; a same-named class from a later jar overwrites an
                // earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    byte[] jar = zip.getInputStream(e).readAllBytes();
                    unjar(jar, classes);
                    if (copy != null) unjar(jar, copy);
                } else if (n.startsWith("res/")) {
                    Path f = out.resolve(n);
                    Files.createDirectories(f.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML files under res/values* are scanned for macro declarations, which
                    // are stripped before writing.
                    if (n.startsWith("res/values") && n.endsWith(".xml")) data = inlineMacros(new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(f, data);
                } else if (n.equals("AndroidManifest.xml")) {
                    // The package is found with a regex on the manifest text; when nothing
                    // matches, an empty package file is written.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                    Files.writeString(out.resolve("package"), m.find() ? m.group(1) : "");
                }
            }
        }
        // Runs after every entry is read, so that macros declared in any values file of this AAR
        // are already in MACROS.
        inlineMacroUses(out.resolve("res"));
    }

    /**
     * Macro name to value, shared by all AARs of one run; a later declaration of the same name
     * replaces the earlier one.
     */
    static final Map<String, String> MACROS = new HashMap<>();

    /** Android 10's aapt2 has no <macro>: keeps each macro's value and drops its declaration. */
    static String inlineMacros(String xml) {
        // Only a macro whose body contains no '<' matches; the value is kept trimmed, so <macro
        // name="m"> @string/x </macro> stores m as "@string/x".
        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
        while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
        // replaceAll resets the matcher, so every declaration found by the loop above is removed
        // even though the search had run to the end.
        return m.replaceAll("");
    }

    static void inlineMacroUses(Path res) throws IOException {
        // Does nothing when res is missing or when no macro has been seen in this run.
        if (!Files.isDirectory(res) || MACROS.isEmpty()) return;
        try (var files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String s = Files.readString(f), t = s;
                // Up to five passes, so that a macro whose value names another macro is also
                // resolved: with a = "@macro/b" and b = "@dimen/x", the first pass gives @macro/b
                // and the second gives @dimen/x; an unknown name keeps its own text, so its file
                // runs all five passes and stays as it was.
                for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(MACROS.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    t = sb.toString();
                }
                // A file is rewritten only when some use was replaced.
                if (!t.equals(s)) Files.writeString(f, t);
            }
        }
    }

    static void unjar(byte[] jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries and META-INF files are skipped, except .kotlin_module files,
                // which the Kotlin compiler reads to find a library's top-level declarations.
                if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
                Path f = dir.resolve(e.getName());
                Files.createDirectories(f.getParent());
                Files.write(f, in.readAllBytes());
            }
        }
    }

    /**
     * Writes an apk of the framework resources that the android-all jar (API 35) names and the
     * Debian framework-res.apk (API 29) lacks, with their real ids, so that libraries link against
     * them; their values are placeholders (Robolectric supplies the real framework at run time).
     */
    static void frameworkStub(Path frameworkRes, Path androidAll, Path dir, Path apk) throws Exception {
        Set<String> have = new HashSet<>();
        // A line such as "spec resource 0x01010001 android:attr/foo:" adds "attr/foo" to the set;
        // the output is read in full before waitFor, so a full pipe cannot stall the tool.
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/([\\w.]+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) have.add(m.group(1) + "/" + m.group(2));
        p.waitFor();
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // With a null parent, android.R is loaded only from the android-all jar and never from
        // this JVM's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "integer", "bool", "id", "style", "drawable")) {
                Field[] fields = cl.loadClass("android.R$" + type).getFields();
                Map<Integer, Integer> typeIds = new HashMap<>();
                // Counts the ids per value of their top 16 bits (package and type): 0x01010003 >>
                // 16 is 0x0101; the most common value is taken as the type's main one.
                for (Field f : fields) typeIds.merge(f.getInt(null) >> 16, 1, Integer::sum);
                int mainType = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : fields) {
                    String name = f.getName();
                    if (f.getInt(null) >> 16 != mainType) continue; // flagged resources live in a type of their own
                    // R fields use '_' where style names have '.', so Theme_Material becomes
                    // Theme.Material.
                    String resName = type.equals("style") ? name.replace('_', '.') : name;
                    // Resources that framework-res already has are skipped, so the stub only adds
                    // what is missing.
                    if (have.contains(type + "/" + resName)) continue;
                    values.append(switch (type) {
                        // Each attr is declared with every format, so any library use of it
                        // type-checks when linking.
                        case "attr" -> "<attr name=\"" + resName + "\" format=\"reference|color|dimension|integer|float|boolean|string|enum|flags\"/>";
                        case "color", "drawable" -> "<" + type + " name=\"" + resName + "\">#ff000000</" + type + ">";
                        case "dimen" -> "<dimen name=\"" + resName + "\">0dp</dimen>";
                        case "string" -> "<string name=\"" + resName + "\">" + resName + "</string>";
                        case "integer" -> "<integer name=\"" + resName + "\">0</integer>";
                        case "bool" -> "<bool name=\"" + resName + "\">false</bool>";
                        case "id" -> "<item type=\"id\" name=\"" + resName + "\"/>";
                        default -> "<style name=\"" + resName + "\"/>";
                    }).append('\n');
                    // public.xml pins each name to its android.R id; Integer.toHexString drops the
                    // leading zero, so 0x01010003 is written as 0x1010003, the same number.
                    pub.append("<public type=\"").append(type).append("\" name=\"").append(resName)
                            .append("\" id=\"0x").append(Integer.toHexString(f.getInt(null))).append("\"/>\n");
                }
            }
        }
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        // Package "android", so the stub's resources resolve as android:type/name the way the
        // framework's do.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // Built with aapt rather than aapt2; -x asks for extending (non-application) ids, the kind
        // the framework ids in public.xml are.
        run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString());
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list, so an absent aars/test is skipped; sorting keeps
        // the order the same from run to run.
        if (!Files.isDirectory(dir)) return List.of();
        try (var s = Files.list(dir)) { return s.sorted().toList(); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        // Reverse order puts every entry before its parent folder, so each folder is already empty
        // when it is deleted.
        try (var s = Files.walk(dir)) { for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p); }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Tool output goes straight to the console; on a non-zero exit the message shows only the
        // first 400 characters of the command followed by "...".
        if (p.waitFor() != 0) throw new RuntimeException("failed: " + String.join(" ", cmd).replaceAll("(.{400}).*", "$1..."));
    }
}
