/*
 * Prepares Android inputs for a plain Java build in a fixed order. It links the sources first,
 * then unpacks each library archive once, copying its jars into the class path and rewriting its
 * res/ into res-clean. Next it runs aapt a single time over the app resources and every cleaned
 * library tree. The R.txt that aapt writes then supplies every id value for the per-library R
 * classes. Each library's own R.txt only chooses which names its R class declares. So the
 * sanitizing must finish before aapt runs, and aapt must succeed before writeLibraryR is called.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
 * unpacks the AARs that maven-dependency-plugin copied to target/aars (classes to the class path,
 * res/ to aapt), makes their resources readable by Debian's aapt v1, links the app's resources
 * against the platform with aapt (R.java, R.txt and the .ap_ that Robolectric loads), writes each
 * library's R from its own R.txt, and links src/main/java into target/main-src without the files
 * that the pom keeps out of the build.
 *
 * Usage: java tools/AndroidBuild.java <basedir> <framework-res.apk> <excluded,files>
 */
public class AndroidBuild {
  /**
   * Set once at the start of main and read by linkSources; every other helper takes its paths as
   * arguments.
   */
  static Path base, target;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = base.resolve("target");
    Path platform = Paths.get(args[1]);
    Set<String> excluded = new HashSet<>();
    if (args.length > 2) {
      // Splits on commas or whitespace, so "a.java, b.java" and "a.java b.java" both give two
      // entries; an empty piece from a leading separator is dropped.
      for (String s : args[2].split("[,\\s]+")) if (!s.isBlank()) excluded.add(s.trim());
    }
    linkSources(excluded);

    List<Path> libRes = new ArrayList<>();
    Map<String, List<Path>> libRTxt = new TreeMap<>();
    Path aars = target.resolve("aars");
    List<Path> files;
    // Sorting fixes the unzip order, so when two jars carry the same class the later file wins
    // predictably; it also fixes the -S order given to aapt. A missing target/aars throws and
    // stops the build.
    try (Stream<Path> s = Files.list(aars)) { files = s.sorted().collect(Collectors.toList()); }
    Set<Path> restore = new HashSet<>();
    for (String c : List.of("classes", "test-classes")) {
      // A class directory without META-INF gets the library classes copied again, even for
      // archives already marked done.
      if (!Files.exists(target.resolve(c).resolve("META-INF"))) restore.add(target.resolve(c));
    }
    for (Path aar : files) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      // These archives contribute nothing: no classes, no resources and no R.
      if (name.startsWith("com.android.support")) continue;
      Path out = target.resolve("aar").resolve(name);
      boolean test = name.startsWith("androidx.test");
      Path classes = target.resolve(test ? "test-classes" : "classes");
      // The marker is written only after unpacking and sanitizing succeed, so an archive that
      // failed midway is redone on the next run.
      if (!Files.exists(out.resolve(".done"))) {
        unzip(aar, out);
        Files.createDirectories(classes);
        Path cj = out.resolve("classes.jar");
        if (Files.exists(cj)) unzip(cj, classes);
        Path libs = out.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (Stream<Path> s = Files.list(libs)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes);
          }
        }
        Path res = out.resolve("res");
        if (Files.isDirectory(res)) sanitize(res, out.resolve("res-clean"));
        Files.writeString(out.resolve(".done"), "");
      } else if (restore.contains(classes)) {
        Path cj = out.resolve("classes.jar"); // target/classes was cleaned by hand
        if (Files.exists(cj)) unzip(cj, classes);
        Path libs = out.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (Stream<Path> s = Files.list(libs)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes);
          }
        }
      }
      // Test archives supply classes only; their resources and symbols stay out of aapt and out of
      // any generated R.
      if (test) continue;
      if (Files.isDirectory(out.resolve("res-clean"))) libRes.add(out.resolve("res-clean"));
      Path rtxt = out.resolve("R.txt");
      // An empty R.txt declares nothing, so that library gets no R class.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
        // Several archives can share one manifest package; their R.txt files are merged into a
        // single R for it.
        if (pkg != null) libRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
      }
    }

    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    Path symbols = target.resolve("aapt");
    Files.createDirectories(symbols);
    // -m with -J writes R.java under gen, --output-text-symbols writes R.txt into target/aapt, and
    // --auto-add-overlay lets later -S directories add resources, not only override them.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", platform.toString(), "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
        "-F", target.resolve("app.ap_").toString()));
    Path appRes = base.resolve("src/main/res");
    // App resources go first because aapt gives the leftmost -S directory precedence over library
    // values.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // gen was emptied above, so a failed link leaves no R source from an earlier run.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

    Map<String, String> values = new HashMap<>();
    Map<String, Integer> styleIndex = new HashMap<>();
    for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
      // The limit of 4 keeps an int[] value such as "{ 0x7f010001, 0x7f010002 }" whole in f[3].
      String[] f = line.split(" ", 4);
      if (f.length < 4) continue;
      values.put(f[1] + " " + f[2], f[3]);
      // Styleable int entries are attribute indices, not ids; "int styleable Foo_bar 3" maps
      // Foo_bar to 3.
      if (f[0].equals("int") && f[1].equals("styleable")) styleIndex.put(f[2], Integer.parseInt(f[3].trim()));
    }
    for (Map.Entry<String, List<Path>> e : libRTxt.entrySet()) {
      // This package is skipped, so this loop writes no second R into it.
      if (e.getKey().equals("com.zenlevia.zenlevia")) continue;
      writeLibraryR(gen, e.getKey(), e.getValue(), values, styleIndex);
    }
  }

  /** Links each kept file of src/main/java into target/main-src, so both compilers see one tree. */
  static void linkSources(Set<String> excluded) throws IOException {
    Path src = base.resolve("src/main/java");
    Path dst = target.resolve("main-src");
    deleteTree(dst);
    Files.createDirectories(dst);
    Set<String> unused = new TreeSet<>(excluded);
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(f).toString();
        String short_ = rel.replaceFirst("^com/zenlevia/zenlevia/", "");
        // The non-short-circuit | removes both spellings, so "com/zenlevia/zenlevia/ui/A.java"
        // matches whether the list names it in full or as "ui/A.java".
        if (unused.remove(rel) | unused.remove(short_)) continue;
        Path d = dst.resolve(rel);
        Files.createDirectories(d.getParent());
        // Links are per file, so edits show through at once, but added or removed files need
        // another run.
        Files.createSymbolicLink(d, f);
      }
    }
    // Unmatched exclusions only warn; the build goes on.
    if (!unused.isEmpty()) System.err.println("AndroidBuild: excluded files not found: " + unused);
  }

  static void writeLibraryR(Path gen, String pkg, List<Path> rtxts, Map<String, String> values,
      Map<String, Integer> styleIndex) throws IOException {
    Map<String, TreeMap<String, String>> byType = new TreeMap<>();
    for (Path rtxt : rtxts) {
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        if (f.length < 4) continue;
        String type = f[1], name = f[2];
        String v = values.get(type + " " + name);
        // Indices come from the app's merged table, so they line up with the int[] arrays taken
        // from the same table. "Foo_android_text" is also tried as "Foo_text", and names with no
        // match are dropped.
        if (type.equals("styleable") && f[0].equals("int")) {
          Integer idx = styleIndex.get(name);
          if (idx == null) idx = styleIndex.get(name.replace("_android_", "_"));
          if (idx == null) continue;
          byType.computeIfAbsent(type, k -> new TreeMap<>()).put(name, "public static int " + name + " = " + idx + ";");
        } else if (f[0].equals("int[]")) {
          // Names absent from the app table are dropped rather than given a guessed value.
          if (v == null) continue;
          byType.computeIfAbsent(type, k -> new TreeMap<>()).put(name, "public static int[] " + name + " = " + v + ";");
        } else {
          if (v == null) continue;
          byType.computeIfAbsent(type, k -> new TreeMap<>()).put(name, "public static int " + name + " = " + v + ";");
        }
      }
    }
    // TreeMaps order both the type classes and their fields by name, so the same inputs always
    // give the same source.
    StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n");
      for (String l : t.getValue().values()) sb.append("    ").append(l).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // Takes the first package attribute found anywhere in the file.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /**
   * Matches a trailing API qualifier, e.g. the 31 in values-v31.
   */
  static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)$");

  /** The eight steps that let aapt v1 read modern library resources (shared/build-facts.md). */
  static void sanitize(Path res, Path out) throws IOException {
    deleteTree(out);
    Map<String, String> macros = new HashMap<>();
    List<Path> all;
    try (Stream<Path> s = Files.walk(res)) { all = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    for (Path f : all) {
      // Macros from every values file are gathered first, since a file may use a macro defined in
      // another.
      if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = macro.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2));
    }
    for (Path f : all) {
      String dir = f.getParent().getFileName().toString();
      Matcher q = QUALIFIER_V.matcher(dir);
      // values-v31 gives 31 > 29, so the whole directory is left out; values-v29 and unqualified
      // directories are kept.
      if (q.find() && Integer.parseInt(q.group(1)) > 29) continue;
      Path d = out.resolve(res.relativize(f));
      Files.createDirectories(d.getParent());
      // Non-XML files such as PNGs are copied byte for byte.
      if (!f.toString().endsWith(".xml")) { Files.copy(f, d); continue; }
      String x = Files.readString(f, StandardCharsets.UTF_8);
      if (dir.startsWith("values")) {
        x = macro.matcher(x).replaceAll("");
        // Both self-closing and empty-body <id> tags become the equivalent item form.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // The android:lStar declaration is removed outright.
        x = x.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        // Drops format from redeclared android: attributes, whichever of the two attributes comes
        // first.
        x = x.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
        x = x.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1");
        // A percentage dimen such as "50%" becomes a fraction item holding the same text.
        x = x.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
      }
      // References become declarations, so an id used in a layout but defined nowhere in this tree
      // is still created.
      if (dir.startsWith("layout") || dir.startsWith("xml")) x = x.replace("\"@id/", "\"@+id/");
      // Runs over every XML file, e.g. "@macro/foo" is replaced by the text recorded for foo.
      for (Map.Entry<String, String> m : macros.entrySet()) x = x.replace("@macro/" + m.getKey(), m.getValue());
      Files.writeString(d, x, StandardCharsets.UTF_8);
    }
  }

  static void unzip(Path zip, Path out) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      ZipEntry e;
      while ((e = in.getNextEntry()) != null) {
        Path d = out.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves out, such as "../x", are skipped.
        if (!d.startsWith(out)) continue;
        if (e.isDirectory()) { Files.createDirectories(d); continue; }
        Files.createDirectories(d.getParent());
        // Replacing lets a rerun, or a later jar with the same entry, overwrite files already
        // there.
        Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    // NOFOLLOW_LINKS makes a dangling symlink count as present, and the walk doesn't follow links,
    // so linked source files are removed, not their targets.
    if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parent directories.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
