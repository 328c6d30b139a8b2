// Run by the build (maven-antrun-plugin) with the JDK's single-file source launcher:
//   java build-tools/AarPrep.java <target dir> <AndroidManifest.xml> <app res dir> <framework-res.apk> <android-all.jar> <java src dir>
//     [<more library R packages, comma-separated>]
// 1. classes.jar + libs/*.jar of every AAR in target/aar/main -> target/classes
//    (and of every test-only AAR in target/aar/test -> target/test-classes); META-INF/services merged.
// 2. res/ of every main AAR -> target/aapt/res/<aar>/, rewritten/filtered so Debian's aapt (v1, API 29) accepts it.
// 3. aapt package -m: app res + AAR res -> target/aapt/resources.ap_ (Robolectric android_resource_apk) and the
//    app's R.java; framework attrs dropped from styleables are re-inserted into R.java with their real IDs.
// 4. For every AAR package (and each package of the last argument) a tiny R.java whose nested classes extend the
//    app's R classes, except the packages whose R.java is checked in under <java src dir>.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
  static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");

  /**
   * Arguments are positional: args[0] to args[5] are read without a length check, and args[6] is
   * optional. The order of steps is fixed: classes are extracted, then resources are filtered
   * while the aapt command is built, then aapt runs once. R.java is patched last, because that
   * step reads aapt's output.
   */
  public static void main(String[] args) throws Exception {
    Path target = Paths.get(args[0]);
    Path manifest = Paths.get(args[1]);
    Path appRes = Paths.get(args[2]);
    String frameworkRes = args[3];
    Path androidAllJar = Paths.get(args[4]);
    // Only the framework apk is checked up front. The android-all jar is opened only when some
    // styleable lost framework attrs.
    if (!Files.isRegularFile(Paths.get(frameworkRes)))
      fail("missing " + frameworkRes + " (apt-get install aapt android-framework-res)");

    Path out = target.resolve("aapt");
    // The whole aapt tree is rebuilt on each run, so resources of an AAR that is gone do not
    // linger. The class directories are not cleared here; the stamps in extractClasses decide
    // whether to refill them.
    deleteTree(out);
    Files.createDirectories(out.resolve("gen"));

    List<Path> mainAars = list(target.resolve("aar/main"));
    List<Path> testAars = list(target.resolve("aar/test"));

    // Each call skips all of its work while its stamp still matches the AAR list in its directory.
    extractClasses(mainAars, target.resolve("classes"), target.resolve("aar/main.stamp"));
    extractClasses(testAars, target.resolve("test-classes"), target.resolve("aar/test.stamp"));

    // -m with -J makes aapt write the app's R.java. --auto-add-overlay lets later -S directories
    // add resources that earlier ones lack. -I links against the framework apk.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes));
    // The app's res is the first -S, ahead of the navigation copy and every AAR directory, so
    // aapt's left-to-right precedence favours it.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    Path appAssets = appRes.resolveSibling("assets"); // src/main/assets, read through the AssetManager
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    // aapt 29 has no `navigation` resource type (aapt2 has): the graphs of res/navigation are compiled as `xml`
    // resources from a copy (NavInflater reads any XML resource) and R.navigation repeats their ids.
    List<String> navGraphs = new ArrayList<>();
    Path appNav = appRes.resolve("navigation");
    if (Files.isDirectory(appNav)) {
      // This extends the ignore list with <dir>navigation, so aapt skips the app's res/navigation
      // directory. The graphs reach aapt only as the xml copies made below.
      cmd.addAll(List.of("--ignore-assets", "!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation"));
      Path navOut = out.resolve("res").resolve("app-navigation");
      Files.createDirectories(navOut.resolve("xml"));
      try (Stream<Path> s = Files.list(appNav)) {
        // The graphs are sorted so R.navigation's fields come out in a stable order. Each name is
        // the file name without .xml, e.g. main.xml gives main, which is also its field name in
        // R.xml.
        for (Path g : s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
          // Files.copy throws if the target exists. The tree was deleted at the start, so each
          // graph lands once.
          Files.copy(g, navOut.resolve("xml").resolve(g.getFileName()));
          navGraphs.add(g.getFileName().toString().replaceFirst("\\.xml$", ""));
        }
      }
      cmd.add("-S"); cmd.add(navOut.toString());
    }
    // A sorted set, so two AARs declaring the same package yield one delegating R class.
    TreeSet<String> packages = new TreeSet<>();
    // One Filter serves every AAR. Its dropped report and styleableFix accumulate across all of
    // them, while its macros are reset per AAR.
    Filter filter = new Filter(frameworkAttrs(frameworkRes));
    for (Path aar : mainAars) {
      // E.g. core-1.0.aar gives core-1.0. That name is used as its res and assets directory and in
      // the dropped report.
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path resOut = out.resolve("res").resolve(name);
      boolean hasRes = false;
      // Every res entry of one AAR is held in memory first, because collectMacros must see all of
      // its values files before any file is rewritten.
      Map<String, byte[]> res = new TreeMap<>();
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (n.equals("AndroidManifest.xml")) {
            Matcher m = PKG.matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            if (m.find()) packages.add(m.group(1));
          } else if (n.startsWith("res/") && !e.isDirectory()) {
            // The key is the path below res/, e.g. values/values.xml. apply takes its first
            // segment as the qualifier directory.
            res.put(n.substring(4), z.getInputStream(e).readAllBytes());
          } else if (n.startsWith("assets/") && !e.isDirectory()) { // e.g. threetenabp's TZDB.dat
            // Each AAR's assets get their own directory. The contains check adds that directory as
            // a single -A option, not one per file.
            Path dir = out.resolve("assets").resolve(name), a = dir.resolve(n.substring(7));
            Files.createDirectories(a.getParent());
            Files.write(a, z.getInputStream(e).readAllBytes());
            if (!cmd.contains(dir.toString())) { cmd.add("-A"); cmd.add(dir.toString()); }
          }
        }
      }
      // This must run before apply, which inlines @macro/ references from the map built here for
      // this AAR only.
      filter.collectMacros(res);
      for (Map.Entry<String, byte[]> r : res.entrySet()) {
        byte[] data = filter.apply(name, r.getKey(), r.getValue());
        // null means the whole file is dropped, as for a -vNN directory above 29.
        if (data == null) continue;
        Path p = resOut.resolve(r.getKey());
        Files.createDirectories(p.getParent());
        Files.write(p, data);
        hasRes = true;
      }
      // An AAR with no resources, or with all of them dropped, adds no -S option.
      if (hasRes) { cmd.add("-S"); cmd.add(resOut.toString()); }
    }
    if (args.length > 6) packages.addAll(Arrays.asList(args[6].split(",")));
    String appPackage = readPackage(manifest);
    // aapt writes the app's own R.java itself, and a delegating R in that package would extend
    // itself.
    packages.remove(appPackage);
    Path javaSrc = Paths.get(args[5]);
    // Packages whose R.java exists under the java source dir get no generated class, so no second
    // class of that name is compiled.
    packages.removeIf(pkg -> Files.isRegularFile(javaSrc.resolve(pkg.replace('.', '/')).resolve("R.java")));
    // The output options are appended after every -S and -A option, so the full input list comes
    // first.
    cmd.addAll(List.of("-J", out.resolve("gen").toString(), "-F", out.resolve("resources.ap_").toString()));
    filter.report();
    System.out.println("[aar-prep] aapt: " + mainAars.size() + " AARs, " + packages.size() + " library R packages");
    Process p;
    try {
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      fail("cannot run aapt (apt-get install aapt android-framework-res): " + e.getMessage());
      // fail exits the JVM, but the compiler cannot know that. The return keeps p definitely
      // assigned.
      return;
    }
    int rc = p.waitFor();
    if (rc != 0) fail("aapt failed with exit code " + rc);

    // App R: nested classes made non-final (library R classes extend them) + framework attrs that aapt 29
    // does not know re-inserted into styleables with their real IDs (from android-all, i.e. the runtime framework).
    Path appR = out.resolve("gen").resolve(appPackage.replace('.', '/')).resolve("R.java");
    // Only the nested class declarations lose final, through a plain text replace; the fields stay
    // final.
    String r = Files.readString(appR).replace("public static final class ", "public static class ");
    if (!filter.styleableFix.isEmpty()) {
      // The loader's parent is null, so android.R$attr comes from the android-all jar and not from
      // the build's own class path.
      try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidAllJar.toUri().toURL()}, null)) {
        Class<?> fwAttr = Class.forName("android.R$attr", false, cl);
        for (Map.Entry<String, Set<String>> e : filter.styleableFix.entrySet())
          r = patchStyleable(r, e.getKey(), e.getValue(), fwAttr);
      }
    }
    if (!navGraphs.isEmpty()) {
      StringBuilder nav = new StringBuilder("    public static class navigation {\n");
      // Each graph's id is searched from the start of R.xml onward. A field of the same name in an
      // earlier type class is therefore never taken, although the search may run past R.xml.
      int xml = r.indexOf("public static class xml {");
      for (String g : navGraphs) {
        Matcher m = Pattern.compile("public static final int " + Pattern.quote(g) + "=(0x[0-9a-f]+);").matcher(r);
        if (xml < 0 || !m.find(xml)) fail("navigation graph " + g + " not in R.xml");
        nav.append("        public static final int ").append(g).append("=").append(m.group(1)).append(";\n");
      }
      // The last closing brace closes class R, so navigation becomes one more nested class. Its
      // non-final header also matches the type scan below.
      int end = r.lastIndexOf('}');
      r = r.substring(0, end) + nav.append("    }\n") + r.substring(end);
    }
    Files.writeString(appR, r);
    // Library R classes: every resource type class just extends the app's one, so getstatic on e.g.
    // androidx.core.R$styleable.ColorStateListItem resolves to the app's field (same IDs as resources.ap_).
    List<String> types = new ArrayList<>();
    // This scans the patched text, so the types include navigation and only match classes already
    // made non-final.
    Matcher t = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (t.find()) types.add(t.group(1));
    for (String pkg : packages) {
      StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated by AarPrep: delegates to " + appPackage + ".R */\npublic final class R {\n  private R() {}\n");
      for (String ty : types) sb.append("  public static final class ").append(ty).append(" extends ").append(appPackage).append(".R.").append(ty).append(" {}\n");
      sb.append("}\n");
      // Each delegating R.java goes into gen next to the app's, under its own package path.
      Path f = out.resolve("gen").resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
  }

  /**
   * aapt's styleable array is rebuilt with the dropped framework attrs added, and every index
   * field is renumbered to match. Example: old {0x7f010001, 0x7f010002} plus 0x0101014f sorts to
   * {0x0101014f, 0x7f010001, 0x7f010002}. Old index 0 becomes 1, and the new field gets index 0.
   */
  static String patchStyleable(String r, String styleable, Set<String> attrs, Class<?> fwAttr) throws Exception {
    Matcher m = Pattern.compile("(public static final int\\[\\] " + Pattern.quote(styleable) + " = \\{)([^}]*)(\\};)").matcher(r);
    // Group 1 is the declaration head, group 2 the comma-separated ids, and group 3 the closing
    // "};".
    if (!m.find()) fail("styleable " + styleable + " not in R.java");
    List<Integer> old = new ArrayList<>();
    // Integer.decode parses the 0x form. Blank pieces are skipped, so an empty array gives an
    // empty list.
    for (String x : m.group(2).split(",")) if (!x.isBlank()) old.add(Integer.decode(x.trim()));
    List<Integer> neu = new ArrayList<>(old);
    Map<String, Integer> added = new TreeMap<>();
    // getField throws when android-all has no such attr, which ends the build.
    for (String a : attrs) { int id = fwAttr.getField(a).getInt(null); added.put(a, id); neu.add(id); }
    // Comparing as unsigned keeps ids ascending, with 0x01xxxxxx framework ids before 0x7fxxxxxx
    // app ids, even for ids whose top bit is set.
    neu.sort(Comparator.comparingLong(i -> i & 0xffffffffL));
    String arr = neu.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
    r = r.substring(0, m.start()) + m.group(1) + "\n            " + arr + "\n        " + m.group(3) + r.substring(m.end());
    Matcher f = Pattern.compile("public static final int " + Pattern.quote(styleable) + "_(\\w+) = (\\d+);").matcher(r);
    // The search for index fields is limited to the text from this array to the next int[]
    // declaration.
    int next = r.indexOf("public static final int[] ", m.start() + m.group(1).length());
    f.region(m.start(), next < 0 ? r.length() : next);
    StringBuilder sb = new StringBuilder();
    while (f.find()) {
      int idx = Integer.parseInt(f.group(2));
      if (idx >= old.size()) continue;  // a field of another styleable with the same prefix
      // Each index is mapped through its old id to its new position, e.g. 0 to 1 in the example
      // above.
      f.appendReplacement(sb, "public static final int " + styleable + "_" + f.group(1) + " = " + neu.indexOf(old.get(idx)) + ";");
    }
    f.appendTail(sb);
    r = sb.toString();
    StringBuilder extra = new StringBuilder();
    for (Map.Entry<String, Integer> a : added.entrySet())
      extra.append("        public static final int ").append(styleable).append("_android_").append(a.getKey())
          .append(" = ").append(neu.indexOf(a.getValue())).append(";\n");
    // The head is found again because the text before it changed length. Its exact text, including
    // " = {", occurs once.
    int at = r.indexOf(m.group(1));
    return r.substring(0, at) + extra.toString().trim() + "\n        " + r.substring(at);
  }

  /** Rewrites/drops what aapt from API 29 (aapt v1) cannot compile or link in AARs built by aapt2. */
  static class Filter {
    /**
     * This matches a version qualifier at the end of a directory name or before another dash, e.g.
     * 31 in values-night-v31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * The macro body cannot contain '<'. Trailing whitespace is swallowed so the removal leaves no
     * blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
    /**
     * There are two patterns because format= may stand before or after name="android:...".
     */
    static final Pattern FW_ATTR_FORMAT1 = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:)");
    static final Pattern FW_ATTR_FORMAT2 = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
    /**
     * A dimen holding a percentage such as 50% or 10%p is rewritten as a dimen item with fraction
     * format.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    /**
     * DOTALL with a lazy body makes each match stop at its own closing tag, even across lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"\\s*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern FW_ATTR_REF = Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
    static final Pattern FW_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*>[^<]*</item>");
    static final Pattern FW_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    final Set<String> dropped = new TreeSet<>();
    final Set<String> fwAttrs;
    /** styleable name -> framework attrs removed from it (re-added to R.java by RPatch) */
    final Map<String, Set<String>> styleableFix = new TreeMap<>();
    /**
     * collectMacros replaces this map for each AAR.
     */
    Map<String, String> macros = new HashMap<>();

    Filter(Set<String> fwAttrs) { this.fwAttrs = fwAttrs; }

    /**
     * In values files, android: attrs unknown to the framework apk are removed from styleables and
     * style items. In other XML they are removed from attributes. Only the styleable removals are
     * recorded for patchStyleable.
     */
    String dropUnknownFwAttrs(String aar, String path, String s, boolean values) {
      if (values) {
        Matcher st = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (st.find()) {
          String styleable = st.group(2);
          Matcher a = FW_ATTR_REF.matcher(st.group(3));
          StringBuilder body = new StringBuilder();
          while (a.find()) {
            // A known attr is skipped. appendReplacement later copies it through untouched along
            // with the text before the next match.
            if (fwAttrs.contains(a.group(1))) continue;
            styleableFix.computeIfAbsent(styleable, k -> new TreeSet<>()).add(a.group(1));
            dropped.add(aar + ":styleable " + styleable + "/android:" + a.group(1));
            a.appendReplacement(body, "");
          }
          a.appendTail(body);
          // quoteReplacement keeps any $ or backslash in the body literal.
          st.appendReplacement(sb, Matcher.quoteReplacement(st.group(1) + body + st.group(4)));
        }
        st.appendTail(sb);
        s = sb.toString();
        s = dropMatches(aar, path, s, FW_ITEM, "item");
      } else {
        s = dropMatches(aar, path, s, FW_XML_ATTR, "xml-attr");
      }
      return s;
    }

    String dropMatches(String aar, String path, String s, Pattern p, String what) {
      Matcher m = p.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        if (fwAttrs.contains(m.group(1))) continue;
        dropped.add(aar + ":" + what + " android:" + m.group(1));
        m.appendReplacement(sb, "");
      }
      m.appendTail(sb);
      return sb.toString();
    }

    void collectMacros(Map<String, byte[]> res) {
      macros = new HashMap<>();
      for (Map.Entry<String, byte[]> r : res.entrySet()) {
        if (!r.getKey().startsWith("values")) continue;
        Matcher m = MACRO.matcher(new String(r.getValue(), StandardCharsets.UTF_8));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }

    /**
     * The result is null to drop the file, the same bytes when nothing changed, or the rewritten
     * UTF-8. The path needs a '/': substring throws for a file directly under res/.
     */
    byte[] apply(String aar, String path, byte[] data) {
      String dir = path.substring(0, path.indexOf('/'));
      Matcher v = VERSION.matcher(dir);
      // resources only for API > 29 (aapt 29 cannot link newer framework attrs; Robolectric falls back to lower qualifiers)
      if (v.find() && Integer.parseInt(v.group(1)) > 29) { dropped.add(aar + ":" + dir); return null; }
      // Non-XML files, such as images and fonts, pass through unchanged.
      if (!path.endsWith(".xml")) return data;
      String s = new String(data, StandardCharsets.UTF_8), o = s;
      if (dir.startsWith("values")) {
        s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");        // aapt2 <id> element
        s = MACRO.matcher(s).replaceAll("");                                          // aapt2 <macro> (inlined below)
        s = FW_ATTR_FORMAT1.matcher(s).replaceAll("$1$2");                            // format= on android: attrs
        s = FW_ATTR_FORMAT2.matcher(s).replaceAll("$1");
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      }
      else s = s.replace("=\"@id/", "=\"@+id/");                                   // aapt2 allows forward @id refs
      s = dropUnknownFwAttrs(aar, path, s, dir.startsWith("values"));
      if (!macros.isEmpty() && s.contains("@macro/")) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        s = sb.toString();
      }
      // Unchanged text returns the original array, so the file is not re-encoded.
      return s.equals(o) ? data : s.getBytes(StandardCharsets.UTF_8);
    }

    void report() { if (!dropped.isEmpty()) System.out.println("[aar-prep] dropped for aapt 29: " + dropped); }
  }

  /** Names of the attrs that the given framework-res.apk defines (aapt dump resources). */
  static Set<String> frameworkAttrs(String fw) throws Exception {
    // stderr is merged into stdout. All output is read before waitFor, so the child cannot block
    // on a full pipe.
    Process p = new ProcessBuilder("aapt", "dump", "resources", fw).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)")
        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) attrs.add(m.group(1));
    p.waitFor();
    // Fewer than 1000 attr names is treated as a failed dump.
    if (attrs.size() < 1000) fail("could not read attrs of " + fw + " with aapt dump");
    return attrs;
  }

  static void extractClasses(List<Path> aars, Path dest, Path stamp) throws IOException {
    // The key is one name:size line per AAR, so only a change of names or sizes triggers a
    // refresh.
    String key = aars.stream().map(a -> a.getFileName() + ":" + a.toFile().length()).collect(Collectors.joining("\n"));
    if (Files.isRegularFile(stamp) && Files.readString(stamp).equals(key) && Files.isDirectory(dest)) return;
    Files.createDirectories(dest);
    Map<String, StringBuilder> services = new TreeMap<>();
    for (Path aar : aars) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          // Only classes.jar and jars under libs/ are unpacked. A later jar overwrites files of
          // the same path from an earlier one.
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
            unjar(z.getInputStream(e), dest, services);
        }
      }
    }
    // Service files are written only after every jar is read, so one file holds the lines of all
    // jars for that name.
    for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
      Path p = dest.resolve(s.getKey());
      Files.createDirectories(p.getParent());
      Files.writeString(p, s.getValue());
    }
    Files.createDirectories(stamp.getParent());
    // The stamp is written only after all classes and service files are written.
    Files.writeString(stamp, key);
  }

  static void unjar(InputStream in, Path dest, Map<String, StringBuilder> services) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      // Directories, jar manifests, module-info, multi-release versions and signature files are
      // left out.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.startsWith("META-INF/versions/") || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")) continue;
      byte[] data = zin.readAllBytes();
      if (n.startsWith("META-INF/services/")) {
        // Each jar's service lines are appended with a trailing newline, so the next jar's lines
        // start on a new line.
        services.computeIfAbsent(n, k -> new StringBuilder()).append(new String(data, StandardCharsets.UTF_8)).append('\n');
        continue;
      }
      Path p = dest.resolve(n).normalize();
      // Entries whose normalized path falls outside dest, e.g. ../x.class, are skipped.
      if (!p.startsWith(dest)) continue;
      Files.createDirectories(p.getParent());
      Files.write(p, data);
    }
  }

  static String readPackage(Path manifest) throws IOException {
    // The first package= in the manifest text is used.
    Matcher m = PKG.matcher(Files.readString(manifest));
    if (!m.find()) fail("no package attribute in " + manifest);
    return m.group(1);
  }

  static List<Path> list(Path dir) throws IOException {
    // A missing directory gives an empty list. AARs are sorted by path, so processing order is
    // stable.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parents.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static void fail(String msg) {
    System.err.println("[aar-prep] ERROR: " + msg);
    // The exit code is 1. Callers that need a value after calling this still have to return.
    System.exit(1);
  }
}
