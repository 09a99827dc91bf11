/*
 * Unpacks library archives into class directories, rewrites their resource XML so an older
 * resource packager accepts it, runs that packager once over the app and library resources, and
 * derives per-library R sources from its symbol output. main drives four steps in a fixed order.
 * The AAR scan fills resDirs and libraryRTxt, and the aapt run writes the app R, resources.ap_ and
 * R.txt under the work directory. The library R writer then filters each library's symbols against
 * that R.txt, and last comes the Robolectric properties file. The other static methods are helpers
 * called only from main.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven at generate-sources (see pom.xml): it opens the AARs that
 * maven-dependency-plugin copied to target/aars, puts their classes on the class paths,
 * links the app's and the libraries' resources with Debian's aapt into R classes and a
 * resource package, and tells Robolectric where that package is.
 *
 * Usage: java build/PrepareAndroid.java BASEDIR TARGETDIR AAPT FRAMEWORK_RES_APK
 */
public class PrepareAndroid {

    /**
     * Libraries whose manifest package equals this get no separate R, because aapt already writes
     * this package's R. Every field of every library R also points here.
     */
    static final String APP_PACKAGE = "au.com.dorvevik.android";
    /** Other packages in which the code names the app's R class. */
    static final String EXTRA_R_PACKAGES = "app.ui:au.com.dorvevik.android.wallet";

    /**
     * Expects four positional arguments. With fewer, an ArrayIndexOutOfBoundsException is thrown
     * before anything is deleted, and extra arguments are ignored.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        String aapt = args[2];
        String frameworkRes = args[3];

        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path work = target.resolve("android");
        Path libRes = work.resolve("res");
        Path gen = target.resolve("generated-sources/r");
        // Only the extracted library resources and the generated sources are wiped, so resources
        // and R classes of an AAR no longer present do not linger. The classes and test-classes
        // directories are kept, and unpacked entries overwrite files in place.
        deleteTree(libRes);
        deleteTree(gen);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        Files.createDirectories(libRes);
        Files.createDirectories(gen);

        // 1. classes of each AAR; its resources and symbol table aside for aapt
        Map<String, String> libraryRTxt = new TreeMap<>();
        // Filled in sorted AAR order, which becomes the order of the library -S flags passed to
        // aapt.
        List<Path> resDirs = new ArrayList<>();
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(target.resolve("aars"), "*.aar")) {
            ds.forEach(aars::add);
        }
        // Directory listing order is unspecified, so sorting by file name gives the same -S order
        // and the same written output on every run.
        Collections.sort(aars);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            // AARs whose file name starts with androidx.test are unpacked only onto the test class
            // path.
            Path into = name.startsWith("androidx.test") ? testClasses : classes;
            Path resOut = libRes.resolve(name);
            String manifestPackage = null;
            String rTxt = null;
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Both the main classes.jar and any nested jars under libs/ are unpacked into
                    // the same directory, so a later jar's entry replaces an earlier file with the
                    // same path.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(zip.getInputStream(e), into);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The first package attribute found in the raw text wins. A manifest
                        // without one leaves the library with no R class of its own.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip.getInputStream(e)));
                        if (m.find()) manifestPackage = m.group(1);
                    } else if (n.equals("R.txt")) {
                        rTxt = read(zip.getInputStream(e));
                    } else if (n.startsWith("res/")) {
                        Path out = resOut.resolve(n);
                        Files.createDirectories(out.getParent());
                        if (n.endsWith(".xml")) {
                            // Only XML resources are rewritten; images and other files are copied
                            // byte for byte.
                            Files.writeString(out, forAaptV1(n, read(zip.getInputStream(e))));
                        } else {
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                        hasRes = true;
                    }
                }
            }
            // Entry names keep their res/ prefix under resOut, so the directory handed to aapt is
            // resOut/res. An AAR with no res/ files adds none.
            if (hasRes) resDirs.add(resOut.resolve("res"));
            // A library gets its own R only if both its manifest package and a non-blank R.txt
            // exist. Two AARs declaring one package have their symbol tables joined with a
            // newline, and writeLibraryR drops the repeated symbols.
            if (manifestPackage != null && rTxt != null && !rTxt.isBlank() && !manifestPackage.equals(APP_PACKAGE)) {
                libraryRTxt.merge(manifestPackage, rTxt, (a, b) -> a + "\n" + b);
            }
        }

        // 2. the app's resources, then the libraries', linked into one package and R
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        // The app's res directory is optional and, when present, is passed before every library
        // directory.
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        // the app's data files (the Bank@Post suburbs), packed into the apk as its assets
        Path appAssets = base.resolve("src/main/assets");
        if (Files.isDirectory(appAssets)) cmd.addAll(List.of("-A", appAssets.toString()));
        // With -J, the app R sources go into gen. --extra-packages has aapt write the same R again
        // in each colon-separated package, and --output-text-symbols leaves the R.txt that step 3
        // reads.
        cmd.addAll(List.of("-I", frameworkRes, "-J", gen.toString(),
                "-F", work.resolve("resources.ap_").toString(),
                "--extra-packages", EXTRA_R_PACKAGES,
                "--output-text-symbols", work.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build with the full command line in the message. aapt's own
        // output has already reached this console through inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // 3. each library's R, pointing at the app's values
        Set<String> known = new HashSet<>();
        // An R.txt line has the form int id foo 0x7f0b0001, and fields 1 and 2 form the key
        // id/foo. The split limit of 4 keeps a styleable array's value list intact in field 3.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length >= 3) known.add(f[1] + "/" + f[2]);
        }
        // The TreeMap yields packages in alphabetical order, and each one gets a single R.java.
        for (Map.Entry<String, String> lib : libraryRTxt.entrySet()) {
            writeLibraryR(gen, lib.getKey(), lib.getValue(), known);
        }

        // 4. where Robolectric finds the manifest and the resources
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** The text rewrites that let Debian's aapt (v1) read resources that aapt2 built. */
    static String forAaptV1(String name, String xml) {
        // Macros are collected first and their definitions removed. Each @macro/name reference is
        // then replaced by the macro's literal body.
        Map<String, String> macros = new HashMap<>();
        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
        while (m.find()) macros.put(m.group(1), m.group(2));
        xml = xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // Names are substituted in reverse alphabetical order, so with macros a and ab, @macro/ab
        // is replaced whole rather than turning into a's value followed by b.
        for (Map.Entry<String, String> e : new TreeMap<>(macros).descendingMap().entrySet()) {
            xml = xml.replace("@macro/" + e.getKey(), e.getValue());
        }
        // A bare <id name="x"/> becomes <item type="id" name="x"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Only dimens ending in % are rewritten. For example, <dimen name="w">50%</dimen> becomes
        // an item of type dimen, while 8dp stays a plain dimen.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // Strips the format attribute from redeclared android: attrs, whether it sits before or
        // after name. Attrs outside the android namespace keep their format.
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        // In layout files every @id/ reference becomes @+id/, so an id that is only referenced is
        // still declared.
        if (name.startsWith("res/layout")) xml = xml.replace("\"@id/", "\"@+id/");
        return xml;
    }

    /**
     * Writes pkg's R.java with every field assigned from the app R, so library code reads the same
     * ids as the app. Only type/name pairs found in the app's R.txt are emitted, each once, and
     * types come out in alphabetical order.
     */
    static void writeLibraryR(Path gen, String pkg, String rTxt, Set<String> known) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : rTxt.split("\n")) {
            String[] f = line.trim().split(" ", 4);
            if (f.length < 3) continue;
            String type = f[1], field = f[2];
            if (!known.contains(type + "/" + field) || !seen.add(type + "/" + field)) continue;
            // Lines typed int[] are styleable arrays; every other line, including a styleable
            // index, becomes an int.
            String javaType = f[0].equals("int[]") ? "int[]" : "int";
            types.computeIfAbsent(type, t -> new StringBuilder())
                    .append("    public static final ").append(javaType).append(' ').append(field)
                    .append(" = ").append(APP_PACKAGE).append(".R.").append(type).append('.').append(field).append(";\n");
        }
        // For pkg x.y with symbol id/foo, the output is package x.y, class R, nested class id, and
        // foo assigned from the app package's R.id.foo.
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        out.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, out);
    }

    /**
     * Copies a jar's file entries into a class directory. Directories are skipped, and so is
     * META-INF, apart from its .kotlin_module files.
     */
    static void unzipJar(InputStream in, Path into) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
                // An entry whose normalized path falls outside the target directory, such as ../x,
                // is skipped.
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only up to the end of the current entry.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Closes the given stream and decodes the whole content as UTF-8.
     */
    static String read(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            // Reverse path order visits children before their parents, so each directory is
            // already empty when its turn comes.
            walk.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
