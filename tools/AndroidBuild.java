// Build step run by exec-maven-plugin (generate-sources) with the JDK's single-file
// source launcher:  java tools/AndroidBuild.java key=value ...
//
// 0. copies src/main/java, less the globs given as excludes=, to target/sources (the pom's
//    sourceDirectory, read by kotlinc and javac)
// 1. copies the classes of every unpacked AAR (classes.jar, libs/*.jar) into target/classes
// 2. copies app + AAR resources into target/android/res/NN-name/, dropping what Debian's
//    aapt (v1) cannot link against the API 29 framework-res.apk:
//      - resource folders qualified -v30 or higher
//      - android:X attributes / <item name="android:X"> / @android: and ?android: references
//        whose target is not public in the framework-res.apk given
//      - <attr name="android:X"/> in a <declare-styleable> is renamed to a local attr
//        "android_X" (declared once in a generated values file), so that the R field
//        Styleable_android_X that library code reads still exists
//    also: res/navigation -> res/xml (+ R.navigation alias), <macro> expanded, <id> -> <item type="id">,
//    "30%" dimens -> format="fraction", every @id/x declared up front (aapt v1 wants @+id first)
// 3. runs aapt package: resources.ap_ (binary resources for Robolectric), the app's R.java and
//    R.txt; then an R.java per AAR package with the symbols of that AAR's R.txt (values from the
//    app's R.txt) -- much smaller and faster than aapt --extra-packages
// 4. writes com/android/tools/test_config.properties for Robolectric
//
// Work is skipped when nothing that feeds it changed (fingerprint in target/android).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidBuild {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /**
   * Highest API level kept: filterRes drops a whole folder whose -vN qualifier exceeds it, so
   * values-v31 goes while values-v29 stays.
   */
  static final int MAX_API = 29;
  static final Pattern REF = Pattern.compile("^[@?]\\+?android:(?:([a-zA-Z]+)/)?([A-Za-z0-9_.]+)$");

  /**
   * Filled by loadFrameworkPublic, which has to run before any filtering: knownAttr reads the attr
   * set directly, and knownRef treats a type with no set as not public.
   */
  static Map<String, Set<String>> publicRes = new HashMap<>(); // type -> public names in framework
  /**
   * Framework attr names, without the android: prefix, renamed inside styleables; the set keeps
   * them sorted and single, so compat.xml declares each android_X once.
   */
  static Set<String> renamed = new TreeSet<>();
  /**
   * Navigation graph file names without .xml, collected by filterRes and turned into R.navigation
   * aliases by addNavigationClass.
   */
  static Set<String> navigation = new TreeSet<>();
  static Set<String> ids = new TreeSet<>();
  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
  static int removedAttrs, removedItems, droppedDirs;
  static boolean verbose;

  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Each argument splits at its first '=', so excludes=a=b gives the value a=b; a repeated key
    // keeps its last value, and an argument with no '=' makes substring throw and stops the build.
    for (String s : a) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
    Path base = Paths.get(o.getOrDefault("basedir", ".")).toAbsolutePath();
    Path target = base.resolve(o.getOrDefault("target", "target"));
    Path aarList = target.resolve("aars.txt");
    Path manifest = base.resolve(o.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(o.getOrDefault("res", "src/main/res"));
    Path appAssets = base.resolve(o.getOrDefault("assets", "src/main/assets"));
    Path framework = Paths.get(o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
    Path localRepo = Paths.get(o.getOrDefault("localRepo", System.getProperty("user.home") + "/.m2/repository"));
    Path out = target.resolve("android");
    Path gen = target.resolve("generated-sources/r");
    Path classes = target.resolve("classes");
    Path testConfig = target.resolve(o.getOrDefault("testConfigDir", "test-classes"))
        .resolve("com/android/tools/test_config.properties");
    verbose = Boolean.parseBoolean(o.getOrDefault("verbose", "false"));
    String aapt = o.getOrDefault("aapt", "aapt");
    // Runs before the up-to-date check, so the source mirror and its excludes are refreshed even
    // when the resource work is skipped.
    syncSources(base.resolve("src/main/java"), target.resolve("sources"), o.getOrDefault("excludes", ""));

    Map<String, Path> aarByGav = readAarList(aarList);           // "g:a:v" -> .aar in the local repository
    // This order drives extraction, class copying and the resource overlay list alike.
    List<String> order = orderAars(aarByGav, localRepo);
    List<Path> aarFiles = order.stream().map(aarByGav::get).collect(Collectors.toList());

    // fingerprint of all inputs
    String fp = fingerprint(Stream.concat(Stream.of(manifest, appRes, appAssets, framework,
        base.resolve("tools/AndroidBuild.java")), aarFiles.stream()).collect(Collectors.toList()));
    Path stamp = out.resolve("fingerprint");
    Path apk = out.resolve("resources.ap_");
    // Skipping needs a matching stamp and every output still present; the .aar-classes marker
    // catches a target/classes wiped while target/android survived. The script itself is
    // fingerprinted, so editing it forces a rerun.
    if (Files.exists(stamp) && Files.readString(stamp).equals(fp) && Files.exists(apk)
        && Files.exists(testConfig) && Files.exists(classes.resolve(".aar-classes"))) {
      System.out.println("[android] up to date (" + aarFiles.size() + " AARs)");
      return;
    }
    long t0 = System.currentTimeMillis();
    // out and gen are rebuilt from nothing, so resources or R files of an AAR no longer listed
    // cannot linger; target/classes is not cleared, and unzip overwrites files there.
    deleteTree(out);
    deleteTree(gen);
    Files.createDirectories(out);
    Files.createDirectories(gen);

    // 0. extract the AARs to target/android/aar/g/a/v
    List<Path> aars = new ArrayList<>();
    for (String gav : order) {
      String[] p = gav.split(":");
      // Each AAR gets a folder from its coordinates: a.b:c:1.0 unpacks to aar/a/b/c/1.0.
      Path d = out.resolve("aar").resolve(p[0].replace('.', '/')).resolve(p[1]).resolve(p[2]);
      unzip(aarByGav.get(gav), d);
      aars.add(d);
    }

    // 1. classes
    Files.createDirectories(classes);
    int jars = 0;
    for (Path aar : aars) {
      List<Path> js = new ArrayList<>();
      if (Files.exists(aar.resolve("classes.jar"))) js.add(aar.resolve("classes.jar"));
      if (Files.isDirectory(aar.resolve("libs")))
        try (Stream<Path> s = Files.list(aar.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(js::add); }
      // classes.jar comes before the sorted libs jars, and unzip replaces existing files, so a
      // class found in several jars ends as the copy from the last jar unzipped.
      for (Path j : js) { unzip(j, classes); jars++; }
    }
    Files.writeString(classes.resolve(".aar-classes"), "classes of " + jars + " jars from " + aars.size() + " AARs\n");

    // 2. resources
    loadFrameworkPublic(aapt, framework);
    Path resOut = out.resolve("res");
    List<Path> resDirs = new ArrayList<>();
    List<String> packages = new ArrayList<>();
    String appPackage = manifestPackage(manifest);
    // Macros from the app and every AAR are gathered before any file is filtered, because a file
    // may use a macro defined elsewhere; the app is read first, so its definition wins.
    collectMacros(appRes);
    for (Path aar : aars) collectMacros(aar.resolve("res"));
    int n = 0;
    // The two-digit prefix follows the order of the -S list: app first as 00-app, then the AARs in
    // dependency order, then compat; aapt gives the leftmost -S folder precedence, so app
    // resources override library ones.
    if (Files.isDirectory(appRes)) resDirs.add(filterRes(appRes, resOut.resolve(String.format("%02d-app", n++))));
    Path assetsOut = out.resolve("assets");
    boolean anyAssets = false;
    for (Path aar : aars) {
      String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
      if (pkg != null && !pkg.equals(appPackage) && !packages.contains(pkg)) packages.add(pkg);
      if (Files.isDirectory(aar.resolve("res"))) {
        // aar/a/b/c/1.0 relativizes to a/b/c/1.0, giving a folder such as 01-a_b_c_1.0.
        String name = out.resolve("aar").relativize(aar).toString().replace('/', '_');
        resDirs.add(filterRes(aar.resolve("res"), resOut.resolve(String.format("%02d-%s", n++, name))));
      }
      // Library assets never overwrite, so the first AAR in order keeps a path; the app's assets,
      // copied afterwards with overwrite on, replace any of them.
      if (Files.isDirectory(aar.resolve("assets"))) { copyTree(aar.resolve("assets"), assetsOut, false); anyAssets = true; }
    }
    if (Files.isDirectory(appAssets)) { copyTree(appAssets, assetsOut, true); anyAssets = true; }
    {
      // Written only after all folders are filtered, because renamed and ids fill up during
      // filtering; added last, it has the lowest overlay precedence.
      Path compat = resOut.resolve(String.format("%02d-compat", n++));
      Files.createDirectories(compat.resolve("values"));
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by tools/AndroidBuild.java -->\n<resources>\n");
      sb.append("  <!-- stand-ins for framework attrs newer than API " + MAX_API + " that styleables name -->\n");
      for (String r : renamed) sb.append("  <attr name=\"android_").append(r).append("\"/>\n");
      sb.append("  <!-- every id used anywhere: aapt v1 rejects @id/x before the @+id/x that makes it -->\n");
      for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      Files.writeString(compat.resolve("values/compat.xml"), sb.append("</resources>\n").toString());
      resDirs.add(compat);
    }

    // 3. aapt
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-F", apk.toString(), "-J", gen.toString(),
        "--output-text-symbols", out.toString()));
    // -m makes package folders under -J, --auto-add-overlay lets a later -S folder add resources
    // the earlier ones lack, and --output-text-symbols writes R.txt into out.
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (anyAssets) { cmd.add("-A"); cmd.add(assetsOut.toString()); }
    // no --extra-packages: aapt would write the whole R (with javadoc) once per package (~2.5 MB each);
    // library R classes are written below from each AAR's R.txt instead
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    // The whole output is read before waitFor so a full pipe cannot stall aapt; stderr is merged
    // in and saved to aapt.log whatever the exit code.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt.log"), log);
    if (rc != 0) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed (" + rc + "), see " + out.resolve("aapt.log") + " and aapt-command.txt");
    }

    int[] missing = {0};
    // Keys are "type name" and values "int 0x..." or "int[] {...}"; every library R takes its
    // values from here.
    Map<String, String> appSymbols = readSymbols(out.resolve("R.txt"));
    Set<String> written = new HashSet<>();
    for (Path aar : aars) {
      String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
      // Skips AARs with no package, those sharing the app's package, whose R aapt already wrote,
      // and repeats: the first AAR in order with a package writes its R.
      if (pkg == null || pkg.equals(appPackage) || !written.add(pkg)) continue;
      Path rtxt = aar.resolve("R.txt");
      // An AAR without R.txt gets every symbol the app has.
      Collection<String> keys = Files.exists(rtxt) ? readSymbols(rtxt).keySet() : appSymbols.keySet();
      writeR(gen, pkg, keys, appSymbols, missing);
    }
    // Only the app's R gains navigation aliases, and only when some navigation folder was seen.
    if (!navigation.isEmpty()) addNavigationClass(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));

    // 4. Robolectric test config (binary resources mode)
    Files.createDirectories(testConfig.getParent());
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", manifest.toString());
    tc.setProperty("android_resource_apk", apk.toString());
    if (anyAssets) tc.setProperty("android_merged_assets", assetsOut.toString());
    tc.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(testConfig)) { tc.store(w, "generated by tools/AndroidBuild.java"); }

    // Written last: out was deleted at the start, so a run that fails part-way leaves no stamp and
    // the next run starts over.
    Files.writeString(stamp, fp);
    System.out.printf("[android] %d AARs (%d jars), %d res dirs, %d R packages (%d library symbols not linked); dropped %d -v30+ dirs, %d attributes, %d items; %d styleable attrs renamed; %d ms%n",
        aars.size(), jars, resDirs.size(), packages.size() + 1, missing[0], droppedDirs, removedAttrs, removedItems, renamed.size(),
        System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- AARs
  /** Lines of maven-dependency-plugin:list with outputAbsoluteArtifactFilename: "g:a:aar:v:scope:/path/a-v.aar". */
  static Map<String, Path> readAarList(Path list) throws IOException {
    Map<String, Path> m = new TreeMap<>();
    if (!Files.exists(list)) return m;
    // Matches e.g. "a.b:c:aar:1.0:compile:/p/c-1.0.aar" and keys it a.b:c:1.0; jar lines do not
    // match, and only paths starting with / are taken. With no list file there are no AARs.
    Pattern line = Pattern.compile("^\\s*([^:\\s]+):([^:]+):aar:([^:]+):[^:]+:(/\\S+\\.aar)");
    for (String l : Files.readAllLines(list)) {
      Matcher x = line.matcher(l);
      if (x.find()) m.put(x.group(1) + ":" + x.group(2) + ":" + x.group(3), Paths.get(x.group(4)));
    }
    return m;
  }

  /** Dependents before their dependencies (overlay precedence like the Android Gradle plugin), using the POMs in the local repository. */
  static List<String> orderAars(Map<String, Path> aars, Path repo) throws Exception {
    Map<String, String> byGa = new LinkedHashMap<>();                 // g:a -> g:a:v
    // Keyed without the version, so the group and artifact a POM dependency names can be looked
    // up.
    for (String gav : aars.keySet()) byGa.put(gav.substring(0, gav.lastIndexOf(':')), gav);
    Map<String, Set<String>> deps = new HashMap<>();
    for (Map.Entry<String, String> e : byGa.entrySet()) {
      Set<String> ds = new TreeSet<>();
      deps.put(e.getKey(), ds);
      String[] p = e.getValue().split(":");
      // The POM sits beside the AAR in the repository layout: a.b:c:1.0 gives a/b/c/1.0/c-1.0.pom;
      // an AAR without one has no dependencies.
      Path pom = repo.resolve(p[0].replace('.', '/')).resolve(p[1]).resolve(p[2]).resolve(p[1] + "-" + p[2] + ".pom");
      if (!Files.exists(pom)) continue;
      // Every <dependency> block with groupId right before artifactId counts, whatever its scope
      // or section; only entries that are themselves listed, and not the AAR itself, are kept.
      Matcher m = Pattern.compile("<dependency>\\s*<groupId>([^<]+)</groupId>\\s*<artifactId>([^<]+)</artifactId>").matcher(Files.readString(pom));
      while (m.find()) { String d = m.group(1).trim() + ":" + m.group(2).trim(); if (byGa.containsKey(d) && !d.equals(e.getKey())) ds.add(d); }
    }
    // Kahn: emit a node once nothing that depends on it is left
    Map<String, Integer> dependents = new TreeMap<>();
    // With A depending on B and B on C the counts are A 0, B 1, C 1: A goes first, B drops to 0
    // and follows, then C. Ties go to the alphabetically first key, as the TreeMap is scanned in
    // order.
    for (String ga : byGa.keySet()) dependents.putIfAbsent(ga, 0);
    for (Set<String> ds : deps.values()) for (String d : ds) dependents.merge(d, 1, Integer::sum);
    List<String> outList = new ArrayList<>();
    Set<String> done = new HashSet<>();
    while (done.size() < byGa.size()) {
      String next = null;
      for (Map.Entry<String, Integer> e : dependents.entrySet())
        if (!done.contains(e.getKey()) && e.getValue() == 0) { next = e.getKey(); break; }
      // In a cycle no count reaches 0, so the first remaining key is emitted anyway and the loop
      // still ends after byGa.size() passes.
      if (next == null) next = dependents.keySet().stream().filter(k -> !done.contains(k)).findFirst().get(); // cycle
      done.add(next);
      outList.add(byGa.get(next));
      for (String d : deps.get(next)) dependents.merge(d, -1, Integer::sum);
    }
    return outList;
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // Reads the package attribute of the <manifest> tag, even across line breaks; null when the
    // file is missing or has no such attribute, and main then writes no R for that AAR.
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  // ---------------------------------------------------------------- framework
  static void loadFrameworkPublic(String aapt, Path framework) throws Exception {
    // aapt dump prints one spec resource line per framework resource; only those whose flags carry
    // 0x40000000, the bit aapt sets on public resources, are kept as type -> names.
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("^\\s*spec resource 0x[0-9a-f]+ android:([a-zA-Z]+)/([^:]+): flags=0x([0-9a-f]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0)
          publicRes.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2));
      }
    }
    p.waitFor();
    // Fewer than 1000 public attrs is taken as a failed dump, e.g. a wrong path, and stops the
    // build before filtering runs on empty sets.
    if (publicRes.getOrDefault("attr", Set.of()).size() < 1000) throw new IllegalStateException("could not read " + framework);
  }

  static boolean knownAttr(String name) { return publicRes.get("attr").contains(name); }

  /** false if value is a reference to an android resource that the framework does not make public. */
  static boolean knownRef(String value) {
    if (value == null) return true;
    String v = value.trim();
    Matcher m = REF.matcher(v);
    if (!m.matches()) return true;
    String type = m.group(1), name = m.group(2);
    // @+android:... creates rather than references, so it is kept; a ? reference without a type
    // means an attr, while an @ reference without a type is kept unchecked.
    if (v.startsWith("@+")) return true;
    if (v.startsWith("?")) type = "attr";
    if (type == null) return true;
    Set<String> names = publicRes.get(type);
    // A type with no public entries counts as not public; a dotted name also matches its
    // underscore form, so Theme.X passes when Theme_X is listed.
    if (names == null) return false;
    return names.contains(name) || names.contains(name.replace('.', '_'));
  }

  // ---------------------------------------------------------------- resources
  static Path filterRes(Path src, Path dst) throws Exception {
    // Only subfolders are copied, in sorted order; loose files at the top of src are left out. dst
    // is returned for the -S list.
    Files.createDirectories(dst);
    try (Stream<Path> dirs = Files.list(src)) {
      for (Path d : dirs.filter(Files::isDirectory).sorted().collect(Collectors.toList())) {
        String name = d.getFileName().toString();
        if (apiOf(name) > MAX_API) { droppedDirs++; continue; }
        boolean values = name.equals("values") || name.startsWith("values-");
        // raw files are copied byte for byte, even when they end in .xml.
        boolean xmlDir = !name.equals("raw") && !name.startsWith("raw-");
        boolean nav = name.equals("navigation") || name.startsWith("navigation-");
        // aapt v1 has no "navigation" resource type: graphs become xml resources (R.navigation is added back to R.java)
        Path out = dst.resolve(nav ? "xml" + name.substring("navigation".length()) : name);
        Files.createDirectories(out);
        try (Stream<Path> files = Files.list(d)) {
          for (Path f : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
            Path t = out.resolve(f.getFileName().toString());
            if (nav) navigation.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
            if (xmlDir && f.toString().endsWith(".xml")) {
              byte[] filtered = filterXml(f, values);
              // null from filterXml means no change, so the file falls through to a plain copy.
              if (filtered != null) { Files.write(t, filtered); continue; }
            }
            Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
    return dst;
  }

  static int apiOf(String dirName) {
    // The first dash-separated part shaped vN decides: values-night-v27 gives 27, drawable gives
    // 0.
    for (String q : dirName.split("-")) if (q.matches("v\\d+")) return Integer.parseInt(q.substring(1));
    return 0;
  }

  /** Returns rewritten bytes, or null when the file needs no change. */
  static byte[] filterXml(Path f, boolean values) throws Exception {
    String text = Files.readString(f, StandardCharsets.UTF_8);
    // Ids are gathered from the raw text before any rewrite, so every file, parsable or not, adds
    // its names.
    Matcher idm = ID_REF.matcher(text);
    while (idm.find()) ids.add(idm.group(1));
    // Navigation references and macros are rewritten as text first, so even a file that fails to
    // parse gets them.
    String moved = expandMacros(text.replace("@navigation/", "@xml/").replace("type=\"navigation\"", "type=\"xml\""));
    // Outside values folders a file without android: cannot need the DOM filters and is not
    // parsed; values files always are, for the id, dimen and macro rewrites.
    if (!values && !text.contains("android:")) return moved.equals(text) ? null : moved.getBytes(StandardCharsets.UTF_8);
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc;
    try { doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(moved.getBytes(StandardCharsets.UTF_8))); }
    catch (Exception e) { System.out.println("[android] WARNING: " + f + " not filtered: " + e); return moved.equals(text) ? null : moved.getBytes(StandardCharsets.UTF_8); }
    boolean[] changed = {false};
    if (values) filterValues(doc.getDocumentElement(), f, changed); else filterElement(doc.getDocumentElement(), f, changed);
    // When the DOM filters changed nothing, the textual version is returned, keeping the file's
    // layout; only a changed DOM is serialized again.
    if (!changed[0]) return moved.equals(text) ? null : moved.getBytes(StandardCharsets.UTF_8);
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    tr.transform(new DOMSource(doc), new StreamResult(bo));
    return bo.toByteArray();
  }

  static void filterElement(Element e, Path f, boolean[] changed) {
    NamedNodeMap attrs = e.getAttributes();
    // Attributes are removed only after the loop, because the NamedNodeMap is live and removing
    // inside it would shift indexes and skip attributes.
    List<Attr> drop = new ArrayList<>();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr at = (Attr) attrs.item(i);
      // Dropped if it is an android: attribute the framework does not make public, or if its
      // value, in any namespace, references a non-public framework resource.
      boolean bad = (ANDROID_NS.equals(at.getNamespaceURI()) && !knownAttr(at.getLocalName())) || !knownRef(at.getValue());
      if (bad) drop.add(at);
    }
    for (Attr at : drop) { e.removeAttributeNode(at); removedAttrs++; changed[0] = true; log(f, "attribute " + at.getName() + "=" + at.getValue()); }
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element ce) filterElement(ce, f, changed);
  }

  /**
   * Works on top-level resources; nested elements are handled only inside declare-styleable and
   * style.
   */
  static void filterValues(Element root, Path f, boolean[] changed) {
    List<Element> remove = new ArrayList<>();
    for (Node c = root.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (!(c instanceof Element e)) continue;
      String tag = e.getTagName();
      if (tag.equals("macro")) { remove.add(e); changed[0] = true; continue; } // aapt2-only; expanded in place by expandMacros
      if (tag.equals("id") && e.getChildNodes().getLength() == 0) {
        // aapt v1 knows only <item type="id" name="x"/>
        Element item = root.getOwnerDocument().createElement("item");
        item.setAttribute("type", "id");
        item.setAttribute("name", e.getAttribute("name"));
        root.replaceChild(item, e);
        // The walk continues from the new node: the replaced one is detached, so its
        // getNextSibling would be null and end the loop early.
        c = item;
        changed[0] = true;
        continue;
      }
      if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
        // aapt v1: a fraction value needs an explicit format
        Element item = root.getOwnerDocument().createElement("item");
        item.setAttribute("type", "dimen");
        item.setAttribute("format", "fraction");
        item.setAttribute("name", e.getAttribute("name"));
        item.setTextContent(e.getTextContent().trim());
        root.replaceChild(item, e);
        c = item;
        changed[0] = true;
        continue;
      }
      if (tag.equals("declare-styleable")) {
        for (Node s = e.getFirstChild(); s != null; s = s.getNextSibling()) {
          if (s instanceof Element se && se.getTagName().equals("attr")) {
            String n = se.getAttribute("name");
            // A framework attr in a styleable with a format or with enum or flag children is cut
            // down to a bare reference.
            if (n.startsWith("android:") && (se.hasAttribute("format") || se.getElementsByTagName("*").getLength() > 0)) {
              // aapt v1: a framework attr cannot be (re)declared with a format inside a styleable
              se.removeAttribute("format");
              while (se.getFirstChild() != null) se.removeChild(se.getFirstChild());
              changed[0] = true;
            }
            // Example: a non-public android:fooBar becomes android_fooBar, and fooBar joins
            // renamed so compat.xml declares <attr name="android_fooBar"/>.
            if (n.startsWith("android:") && !knownAttr(n.substring(8))) {
              se.setAttribute("name", "android_" + n.substring(8));
              renamed.add(n.substring(8));
              changed[0] = true;
              log(f, "styleable " + e.getAttribute("name") + ": attr " + n + " -> android_" + n.substring(8));
            }
          }
        }
      } else if (tag.equals("style")) {
        if (!knownRef(e.getAttribute("parent"))) { e.removeAttribute("parent"); changed[0] = true; log(f, "style parent of " + e.getAttribute("name")); }
        // Items are gathered first, as removing while walking siblings would break the walk.
        List<Element> items = new ArrayList<>();
        for (Node s = e.getFirstChild(); s != null; s = s.getNextSibling())
          if (s instanceof Element se && se.getTagName().equals("item")) items.add(se);
        for (Element it : items) {
          String n = it.getAttribute("name");
          boolean bad = (n.startsWith("android:") && !knownAttr(n.substring(8))) || !knownRef(it.getTextContent());
          if (bad) { e.removeChild(it); removedItems++; changed[0] = true; log(f, "style " + e.getAttribute("name") + ": item " + n + "=" + it.getTextContent().trim()); }
        }
      } else if (!knownRef(e.getTextContent()) && e.getElementsByTagName("*").getLength() == 0) {
        remove.add(e);
      } else if (tag.equals("array") || tag.equals("string-array") || tag.equals("integer-array") || tag.equals("plurals")) {
        // leave arrays alone
      }
    }
    // Removal waits until the walk ends so sibling links stay intact; macros are neither counted
    // nor logged, being already marked as a change.
    for (Element e : remove) { root.removeChild(e); if (e.getTagName().equals("macro")) continue; removedItems++; changed[0] = true; log(f, "resource " + e.getTagName() + " " + e.getAttribute("name") + "=" + e.getTextContent().trim()); }
  }

  // ---------------------------------------------------------------- <macro> (aapt2 only)
  static final Map<String, String> macros = new HashMap<>();
  /**
   * Matches only a <macro> whose first attribute is name; the body may span lines and ends at the
   * next </macro>.
   */
  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void collectMacros(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res, 2)) {
      for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String t = Files.readString(f);
        if (!t.contains("<macro")) continue;
        Matcher m = MACRO_DEF.matcher(t);
        while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
      }
    }
  }

  static String expandMacros(String text) {
    // Up to ten passes resolve macros that name macros: with a = @macro/b and b = @string/x,
    // @macro/a becomes @macro/b, then @string/x. A macro naming itself stops after ten passes.
    for (int depth = 0; depth < 10 && text.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(text);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // An unknown macro stays as written; quoteReplacement keeps a $ or backslash in a body
        // from being read as a group reference.
        m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : v));
      }
      m.appendTail(sb);
      text = sb.toString();
    }
    return text;
  }

  static void log(Path f, String what) { if (verbose) System.out.println("[android] " + f + ": dropped " + what); }

  /** "type name" -> "int 0x7f..." or "int[] { ... }" (aapt / AGP R.txt format). */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // At most four parts: "int id foo 0x7f010001" gives key "id foo" and value "int 0x7f010001",
      // and an int[] line keeps its whole {...} list in the fourth part. Shorter lines are
      // skipped.
      String[] p = line.trim().split(" ", 4);
      if (p.length < 4) continue;
      // Matches filterRes, which turned navigation graphs into xml resources.
      String type = p[1].equals("navigation") ? "xml" : p[1];
      m.put(type + " " + p[2], p[0] + " " + p[3]);
    }
    return m;
  }

  /** R.java for a library package: the symbols its R.txt names, with the values the app's R.txt gives them. */
  static void writeR(Path gen, String pkg, Collection<String> keys, Map<String, String> app, int[] missing) throws IOException {
    Map<String, List<String>> byType = new TreeMap<>();
    for (String k : keys) {
      String type = k.substring(0, k.indexOf(' ')), name = k.substring(k.indexOf(' ') + 1);
      // macro symbols are dropped, since <macro> resources were expanded and removed before aapt
      // ran.
      if (type.equals("macro")) continue;
      String v = app.get(k);
      String decl;
      if (v != null && v.startsWith("int[] ")) decl = "public static final int[] " + name + " = " + v.substring(6).replace("{", "{").trim() + ";";
      else if (v != null) decl = "public static final int " + name + " = " + v.substring(4).trim() + ";";
      else { missing[0]++; decl = "public static final int " + name + " = 0; // not linked"; }
      byType.computeIfAbsent(type, t -> new ArrayList<>()).add(decl);
    }
    StringBuilder sb = new StringBuilder("/* generated by tools/AndroidBuild.java from the AAR's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, List<String>> e : byType.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
      for (String d : e.getValue()) sb.append("    ").append(d).append("\n");
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  /** R.navigation.X = R.xml.X in every generated R.java, so code written for res/navigation compiles unchanged. */
  static void addNavigationClass(Path appR) throws IOException {
    // Only the one R.java passed in is edited.
    for (Path r : List.of(appR)) {
      String src = Files.readString(r);
      int xml = src.indexOf("public static final class xml {");
      if (xml < 0) continue;
      // The xml class is taken to close at the first newline followed by four spaces and }.
      int end = src.indexOf("\n    }", xml);
      String block = src.substring(xml, end);
      StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
      for (String n : navigation) {
        // Fields must read "public static final int name=0x...;" with no spaces around =; a graph
        // without such a field gets no alias.
        Matcher m = Pattern.compile("public static final int " + Pattern.quote(n) + "=(0x[0-9a-f]+);").matcher(block);
        if (m.find()) nav.append("        public static final int ").append(n).append("=").append(m.group(1)).append(";\n");
      }
      nav.append("    }\n");
      // Just the opening and closing lines means no alias was found, so the file stays as it is.
      if (nav.toString().split("\n").length <= 2) continue;
      int last = src.lastIndexOf("}");
      Files.writeString(r, src.substring(0, last) + nav + src.substring(last));
    }
  }

  // ---------------------------------------------------------------- files
  static void syncSources(Path src, Path dst, String excludes) throws IOException {
    List<PathMatcher> ex = new ArrayList<>();
    for (String g : excludes.trim().split("\\s+"))
      if (!g.isEmpty()) ex.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
    Set<Path> keep = new HashSet<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(p);
        if (ex.stream().anyMatch(m -> m.matches(rel))) continue;
        Path t = dst.resolve(rel.toString());
        keep.add(t);
        // Copying is skipped when size and modification time match; COPY_ATTRIBUTES carries the
        // time over, so an unchanged file matches on the next run.
        if (Files.exists(t) && Files.size(t) == Files.size(p)
            && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(p))) continue;
        Files.createDirectories(t.getParent());
        Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    try (Stream<Path> s = Files.walk(dst)) {
      // Files in dst not produced in this pass, such as excluded or deleted sources, are removed;
      // emptied folders stay.
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(p)) Files.delete(p);
    }
  }

  static void unzip(Path jar, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        // Folders are made on demand, the jar manifest and signature files are left out, and a
        // name containing .. is skipped so no entry resolves outside dest.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)") || n.contains("..")) continue;
        Path t = dest.resolve(n);
        Files.createDirectories(t.getParent());
        // Copies only the current entry and replaces an existing file, so the last archive
        // unzipped wins.
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path src, Path dst, boolean overwrite) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = dst.resolve(src.relativize(p).toString());
        Files.createDirectories(t.getParent());
        if (overwrite || !Files.exists(t)) Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts every path before its parent folder, so each folder is empty when
      // deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static String fingerprint(List<Path> roots) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    for (Path r : roots) {
      // Hashes paths, sizes and modification times, not contents: touching a file forces a rerun,
      // and a root's name is hashed even when missing, so one appearing later changes the result.
      md.update(r.toString().getBytes(StandardCharsets.UTF_8));
      if (!Files.exists(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
          md.update(p.toString().getBytes(StandardCharsets.UTF_8));
          md.update(Long.toString(Files.size(p)).getBytes());
          md.update(Long.toString(Files.getLastModifiedTime(p).toMillis()).getBytes());
        }
      }
    }
    return HexFormat.of().formatHex(md.digest());
  }
}
