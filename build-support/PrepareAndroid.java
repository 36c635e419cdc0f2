// The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
//   java build-support/PrepareAndroid.java <project dir> <target dir> <excluded files>
// 1. links src/main/java (less the excluded files) and stubs/ into target/sources, the one source root;
// 2. unpacks the classes of every AAR dependency (target/aars.txt) into target/classes;
// 3. rewrites each AAR's res/ into a form that Debian's aapt (Android 10) reads, and gives aapt the
//    framework resources newer than its framework-res.apk in a small extra "android" package;
// 4. runs aapt: R classes of the app and of each library into target/sources, the resource apk;
// 5. writes Robolectric's test_config.properties.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every method is static; base and target are set at the start of main, and buildExtraFramework
 * reads target, so it works only after main has set it.
 */
public class PrepareAndroid {
    /**
     * aapt links against this apk with -I, and buildExtraFramework reads its dump to learn which
     * framework resources it already has.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, target;

    /**
     * Expects at least the project and target folders; an optional third argument lists excluded
     * files as whitespace-separated paths relative to src/main/java, written with '/'.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Set<String> excluded = new HashSet<>();
        // For example "app/Old.kt  app/Tmp.kt" excludes two files; blank pieces from leading
        // spaces are dropped.
        if (args.length > 2) for (String s : args[2].split("\\s+")) if (!s.isBlank()) excluded.add(s.trim());
        Path sources = target.resolve("sources");
        // The tree is cleared first because createSymbolicLink throws when the link already
        // exists; for the same reason, a file present in both src/main/java and stubs makes the
        // second call fail.
        deleteTree(sources);
        linkTree(base.resolve("src/main/java"), sources, excluded);
        linkTree(base.resolve("stubs"), sources, Set.of());

        List<Path> aars = new ArrayList<>();
        // aars.txt holds the AAR paths joined by the platform path separator; a blank file yields
        // no AARs.
        for (String p : read(target.resolve("aars.txt")).trim().split(File.pathSeparator)) if (!p.isBlank()) aars.add(Paths.get(p));
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        Path resRoot = target.resolve("aar-res");
        // aar-res is rebuilt from scratch because Files.copy without options throws when the
        // target file exists.
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libraries = new TreeMap<>(); // package -> R.txt
        Set<String> ids = new TreeSet<>();
        for (Path aar : aars) {
            // The file name less .aar names both the AAR's folder under aar-res and the prefix of
            // its Kotlin module files, so foo.aar unpacks to aar-res/foo.
            String name = aar.getFileName().toString().replace(".aar", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // The classes of all AARs land in one classes tree; an entry already written
                    // by an earlier jar is overwritten.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), classes, name);
                    } else if ((n.startsWith("res/") && !e.isDirectory()) || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path out = resRoot.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(e), out);
                    }
                }
            }
            Path dir = resRoot.resolve(name);
            Path rtxt = dir.resolve("R.txt");
            // Only AARs with a non-empty R.txt and a package attribute in their manifest get a
            // library R class; a later AAR with the same package replaces the earlier entry.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
                if (m.find()) libraries.put(m.group(1), rtxt);
            }
            // Resources are rewritten in place and their ids gathered before the folder is handed
            // to aapt.
            if (Files.isDirectory(dir.resolve("res"))) {
                fixResources(dir.resolve("res"), ids);
                resDirs.add(dir.resolve("res"));
            }
        }
        Path appRes = base.resolve("src/main/res");
        // The app's own resources are only scanned for ids, never rewritten.
        if (Files.isDirectory(appRes)) collectIds(appRes, ids);
        // aapt 1 wants every id that a layout names with @+id, and every id that public.xml fixes, declared up front.
        Path idsDir = resRoot.resolve("_ids/res/values");
        Files.createDirectories(idsDir);
        StringBuilder idXml = new StringBuilder("<resources>\n");
        // ids is a sorted set, so each id is declared once, in name order.
        for (String id : ids) idXml.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsDir.resolve("ids.xml"), idXml.append("</resources>\n"));

        // android-all.txt holds the path of the android-all jar whose android.R supplies the ids
        // for the newer framework resources.
        Path extra = buildExtraFramework(Paths.get(read(target.resolve("android-all.txt")).trim()));

        // -m puts R.java under package folders inside -J, and --auto-add-overlay lets the later -S
        // folders add resources that the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-I", extra.toString(),
                "-J", target.resolve("r").toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // aapt takes the first match among several -S folders, so app resources win over library
        // ones, and the generated ids folder comes last.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        cmd.add("-S"); cmd.add(idsDir.getParent().toString());
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // Clearing r keeps the walk below from finding an R.java left by an earlier run.
        deleteTree(target.resolve("r"));
        Files.createDirectories(target.resolve("r"));
        run(cmd);

        // The app's R class, and each library's R class holding its own names only (from its R.txt).
        Path rJava;
        try (Stream<Path> s = Files.walk(target.resolve("r"))) {
            // orElseThrow makes a run in which aapt wrote no R.java fail here.
            rJava = s.filter(p -> p.getFileName().toString().equals("R.java")).findFirst().orElseThrow();
        }
        String r = read(rJava);
        // The package statement of the generated R.java gives the app package, which sets its
        // folder, the library skip below and Robolectric's config.
        String appPackage = firstGroup("package ([\\w.]+);", r);
        Path appR = sources.resolve(appPackage.replace('.', '/')).resolve("R.java");
        Files.createDirectories(appR.getParent());
        Files.writeString(appR, r);
        // Maps each R inner class name to field names and their value text; the library R classes
        // copy these values.
        Map<String, Map<String, String>> values = parseR(r);
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            // A library sharing the app's package would overwrite the full app R just written, so
            // it is skipped.
            if (lib.getKey().equals(appPackage)) continue;
            Path out = sources.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            // Library R fields take the values aapt gave the merged app, not those in the
            // library's own R.txt, so they match resources.ap_.
            Files.writeString(out, libraryR(lib.getKey(), Files.readAllLines(lib.getValue()), values));
        }

        // Robolectric reads this file from the classpath at com/android/tools; putting it in
        // classes puts it on that classpath.
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    // ---- sources

    static void linkTree(Path from, Path to, Set<String> excluded) throws IOException {
        // A missing tree, such as an absent stubs folder, adds nothing.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            // Only regular files are linked, and folders are created as real folders, so excluding
            // one file leaves its siblings linked.
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Relative paths use '/' on every platform, so the excluded names match the same
                // way everywhere.
                String rel = from.relativize(p).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path link = to.resolve(rel);
                Files.createDirectories(link.getParent());
                // The link points at the absolute source path, since base was made absolute in
                // main.
                Files.createSymbolicLink(link, p);
            }
        }
    }

    // ---- classes

    static void unpackJar(InputStream in, Path classes, String aarName) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            String n = e.getName();
            // Kotlin module files get a name per AAR so that the modules of several libraries do
            // not overwrite each other: META-INF/x.kotlin_module from foo.aar becomes
            // META-INF/foo-x.kotlin_module, and substring(9) drops the nine characters of
            // META-INF/.
            if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) {
                n = "META-INF/" + aarName + "-" + n.substring(9);
            } else if (n.startsWith("META-INF/")) {
                // All other META-INF entries are left out.
                continue;
            }
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only the current entry; REPLACE_EXISTING lets
            // a class from a later jar replace an earlier one.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- resources

    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    /**
     * Only macros whose body holds no markup match, so macros with nested elements are neither
     * collected nor removed.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * A dimen whose text ends in %, such as 50%, is a fraction.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");

    /** Rewrites what aapt 1 rejects: id elements, macros, android attrs declared with a format, fraction dimens. */
    static void fixResources(Path res, Set<String> ids) throws IOException {
        List<Path> files;
        // The list is taken before any rewriting, so the walk never sees files while they change.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // The first pass collects every macro definition in this res tree, so a file may use a
        // macro defined in another file; a repeated name keeps the last one read.
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            String x = read(f);
            Matcher m = MACRO.matcher(x);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            String x = read(f), y = x;
            // Element rewrites apply only to files under values folders; macro references below
            // are replaced in every XML file.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // $1 keeps the whitespace after the tag name: <id name="a"/> becomes <item
                // type="id" name="a"/>.
                y = y.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
                // Macro definitions are dropped here, after their bodies were collected above.
                y = MACRO.matcher(y).replaceAll("");
                // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="w">50%</item>.
                y = FRACTION_DIMEN.matcher(y).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                Matcher m = ATTR_TAG.matcher(y);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String tag = m.group();
                    // Only attrs named android: lose their format, so <attr name="android:lStar"
                    // format="float"/> becomes <attr name="android:lStar"/>; the library's own
                    // attrs keep theirs.
                    if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s*format=\"[^\"]*\"", "");
                    // quoteReplacement keeps any $ or backslash in the tag literal.
                    m.appendReplacement(sb, Matcher.quoteReplacement(tag));
                }
                m.appendTail(sb);
                // Dropping formats can leave the same android attr twice in one styleable, and
                // dedupeStyleableAttrs removes the repeats.
                y = dedupeStyleableAttrs(sb.toString());
            }
            // Up to five rounds resolve macros whose bodies name other macros; an unknown name is
            // left as it stands, so such a file always runs all five rounds.
            for (int i = 0; i < 5 && y.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(y);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                y = sb.toString();
            }
            // Only changed files are written back.
            if (!y.equals(x)) Files.writeString(f, y);
        }
        // Ids are gathered after the rewrite, from the files as aapt will read them.
        collectIds(res, ids);
    }

    /**
     * Within each declare-styleable, keeps the first self-closing <attr name="android:x"/> of each
     * name and removes later ones; the seen set starts empty for each styleable, and text outside
     * styleables is copied unchanged. An android attr written with other attributes or with a body
     * is not matched and stays.
     */
    static String dedupeStyleableAttrs(String x) {
        Matcher m = Pattern.compile("<declare-styleable\\b[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group();
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("<attr name=\"(android:[^\"]+)\"\\s*/>").matcher(body);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Adds every name declared with @+id/ and every public entry of type id, whichever of type and
     * name comes first in the tag; group 1 or group 2 holds the name, depending on which
     * alternative matched.
     */
    static void collectIds(Path res, Set<String> ids) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String x = read(f);
                Matcher m = Pattern.compile("@\\+id/([\\w.]+)").matcher(x);
                while (m.find()) ids.add(m.group(1));
                m = Pattern.compile("<public\\s[^>]*type=\"id\"[^>]*name=\"([\\w.]+)\"|<public\\s[^>]*name=\"([\\w.]+)\"[^>]*type=\"id\"").matcher(x);
                while (m.find()) ids.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
        }
    }

    /**
     * framework-res.apk is API 29; the libraries use public framework resources added later (android:lStar, ...).
     * Builds a small package "android" holding those, with the ids that android-all's android.R gives them.
     */
    static Path buildExtraFramework(Path androidAll) throws Exception {
        // The apk is built once per target folder: an existing extra.apk is returned as is, so a
        // changed android-all jar needs a clean target.
        Path dir = target.resolve("extra-framework");
        Path apk = dir.resolve("extra.apk");
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        // Names that framework-res already has are collected from aapt's dump as type/name and
        // skipped below; the output is read in full before waitFor, so the process cannot stall on
        // a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+):").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) known.add(m.group(1) + "/" + m.group(2));
        p.waitFor();
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        // A null parent limits the loader to the jar and the bootstrap classes, so android.R comes
        // from android-all and not from the build's classpath.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "drawable", "integer", "bool", "array", "layout", "anim", "animator", "interpolator", "fraction", "transition", "xml", "mipmap", "plurals", "raw")) {
                Class<?> c;
                // Types that the jar's android.R lacks are skipped; classes are loaded without
                // being initialized.
                try { c = Class.forName("android.R$" + type, false, loader); } catch (ClassNotFoundException e) { continue; }
                Map<Integer, Integer> typeBytes = new HashMap<>();
                // Counts the fields per type byte (bits 16 to 23 of the id) and picks the most
                // common one as the type's code: if 900 fields share one byte and 4 carry another,
                // those 4 are dropped below.
                for (Field f : c.getFields()) if (f.getType() == int.class) typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                if (typeBytes.isEmpty()) continue;
                int typeByte = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : c.getFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    String name = f.getName();
                    int id = f.getInt(null);
                    // flagged resources of newer platforms stand under other type codes: aapt 1 cannot take them
                    if (known.contains(type + "/" + name) || ((id >> 16) & 0xff) != typeByte) continue;
                    // public.xml pins each added resource to its android-all id, so the ids match
                    // android-all's android.R.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    defs.append(definition(type, name));
                }
            }
        }
        Path values = dir.resolve("res/values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(values.resolve("values.xml"), defs.append("</resources>\n"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The package is named android, so library references such as android:attr/lStar resolve
        // through the second -I in main.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static String definition(String type, String name) {
        switch (type) {
            // The attr allows every value format, so a library may give it any kind of value.
            case "attr": return "<attr name=\"" + name + "\" format=\"reference|color|boolean|integer|float|dimension|string|fraction\"/>\n";
            case "id": return "<item type=\"id\" name=\"" + name + "\"/>\n";
            case "style": return "<style name=\"" + name + "\"/>\n";
            case "string": return "<string name=\"" + name + "\">" + name + "</string>\n";
            case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>\n";
            case "color": return "<color name=\"" + name + "\">#ff000000</color>\n";
            case "integer": return "<integer name=\"" + name + "\">0</integer>\n";
            case "bool": return "<bool name=\"" + name + "\">false</bool>\n";
            case "array": return "<array name=\"" + name + "\"/>\n";
            default: return "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>\n";
        }
    }

    // ---- R classes

    static Map<String, Map<String, String>> parseR(String r) {
        // Reads R.java line by line, holding the inner class last opened in type, and records each
        // field's value text without its semicolon.
        Map<String, Map<String, String>> out = new HashMap<>();
        String type = null;
        for (String line : r.split("\n")) {
            Matcher c = Pattern.compile("public static final class (\\w+)").matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = Pattern.compile("public static final (int\\[\\]|int) (\\w+)\\s*=\\s*(.*?);?\\s*$").matcher(line);
            // A multi-line int[] records only its first line here; the whole-text pass below
            // replaces it, with whitespace collapsed, under styleable.
            if (type != null && f.find()) out.computeIfAbsent(type, k -> new HashMap<>()).put(f.group(2), f.group(3));
        }
        // int[] values span several lines in aapt's output: read them whole
        Matcher a = Pattern.compile("public static final int\\[\\] (\\w+)\\s*=\\s*(\\{.*?\\});", Pattern.DOTALL).matcher(r);
        while (a.find()) out.computeIfAbsent("styleable", k -> new HashMap<>()).put(a.group(1), a.group(2).replaceAll("\\s+", " "));
        return out;
    }

    /**
     * Each R.txt line holds kind, type, name and value, such as "int string title 0x7f0e0001"; a
     * split limit of 4 keeps an int[] value's braces in the last part. The value written comes
     * from the app's R, and names that the app's R lacks are skipped.
     */
    static String libraryR(String pkg, List<String> rtxt, Map<String, Map<String, String>> values) {
        // TreeMap writes the inner classes in type-name order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : rtxt) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 3) continue;
            String v = values.getOrDefault(parts[1], Map.of()).get(parts[2]);
            if (v == null) continue;
            types.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("    public static ").append(parts[0].equals("int[]") ? "int[] " : "int ")
                    .append(parts[2]).append(" = ").append(v).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        return sb.append("}\n").toString();
    }

    // ---- helpers

    static String firstGroup(String regex, String s) {
        // Throws with the pattern as its message when nothing matches.
        Matcher m = Pattern.compile(regex).matcher(s);
        if (!m.find()) throw new IllegalStateException(regex);
        return m.group(1);
    }

    static void run(List<String> cmd) throws Exception {
        // Stderr is merged into stdout and all of it is read before waitFor, so the child cannot
        // block on a full pipe; on a non-zero exit the output is printed and the message names the
        // first two words, such as failed: aapt package.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS makes a dangling symlink still count as present.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their folders, so sources/app/A.kt is deleted
            // before sources/app; walk does not follow links, so linked files are removed as links
            // and their targets stay.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
