import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (exec-maven-plugin, phase generate-sources) as a JDK single-file program
 * ("java AndroidRes.java key=value ..."); needs only the JDK and Debian's aapt.
 * 1. extracts every AAR, in Maven's resolution order (lists written by dependency:build-classpath),
 * 2. unpacks their classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes),
 * 3. copies the app's res and rewrites, in it and in the AARs' res, what aapt v1 cannot read (aapt2-only syntax),
 * 4. writes values/public-from-R.xml into the copy: the ids of the committed app R, pinned,
 * 5. runs aapt v1 over app res + all AAR res (-S, app first) -> resources apk + R.txt,
 * 6. writes one R.java per library package (symbols of the AAR's R.txt, values from the apk),
 * 7. checks that the committed app R agrees with the apk and writes the app's R: the committed R.java plus aapt's
 *    ids for the resources it does not name (also under the packages of alsoR).
 */
public class AndroidRes {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    Path work = Paths.get(opt.get("work"));
    Path classes = Paths.get(opt.get("classes"));
    Path testClasses = Paths.get(opt.get("testClasses"));
    Path gen = Paths.get(opt.get("gen"));
    List<Path> aars = readList(opt.get("aars"));
    List<Path> testAars = new ArrayList<>(readList(opt.get("testAars")));
    testAars.removeAll(aars);

    deleteTree(work); deleteTree(gen);
    Files.createDirectories(work); Files.createDirectories(gen);
    Files.createDirectories(classes); Files.createDirectories(testClasses);

    List<Path> resDirs = new ArrayList<>();
    List<Path> libDirs = new ArrayList<>();
    int n = 0;
    for (Path aar : aars) {
      Path dir = work.resolve(String.format("%03d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", "")));
      extractAar(aar, dir, classes);
      libDirs.add(dir);
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
    }
    for (Path aar : testAars) {
      Path dir = work.resolve(String.format("test-%03d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", "")));
      extractAar(aar, dir, testClasses);
    }
    // the app's res is compiled from a copy: same rewrites as the AARs (e.g. forward "@id/" in ConstraintLayouts),
    // plus values/public-from-R.xml that pins every resource named in the committed R to its committed id
    Path appRes = work.resolve("app-res");
    copyTree(Paths.get(opt.get("res")), appRes);
    List<Path> allRes = new ArrayList<>(); allRes.add(appRes); allRes.addAll(resDirs);
    if (!"false".equals(opt.get("sanitize"))) Sanitizer.run(allRes);
    if (opt.containsKey("committedR")) PublicFromR.write(Paths.get(opt.get("committedR")), allRes, appRes);

    String appPkg = manifestPackage(Paths.get(opt.get("manifest")));
    Path symbols = work.resolve("symbols");
    Files.createDirectories(symbols);
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", opt.get("manifest"), "-I", opt.get("android"),
        "-F", opt.get("apk"), "-J", symbols.toString(), "--output-text-symbols", symbols.toString(),
        "-S", appRes.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Files.createDirectories(Paths.get(opt.get("apk")).toAbsolutePath().getParent());
    Files.write(work.resolve("aapt-command.txt"), String.join("\n", cmd).getBytes(StandardCharsets.UTF_8));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + " (command in " + work.resolve("aapt-command.txt") + ")");

    // symbols/R.txt = every resource of the apk with its final id. Like AGP, each library gets an R class holding
    // only the symbols listed in its own R.txt, with the app's final values (all resources share package 0x7f).
    Map<String, String> all = RTxt.read(symbols.resolve("R.txt"));
    Map<String, Map<String, String>> byPkg = new TreeMap<>();
    for (Path dir : libDirs) {
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      Path rtxt = dir.resolve("R.txt");
      if (pkg == null || pkg.equals(appPkg) || !Files.exists(rtxt)) continue;
      Map<String, String> m = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
      List<String> missing = new ArrayList<>();
      for (String key : RTxt.read(rtxt).keySet()) {
        String v = all.get(key);
        if (v != null) m.put(key, v); else missing.add(key);
      }
      // e.g. material's R.txt still names appcompat drawables that appcompat 1.6 dropped; AGP drops them too
      if (!missing.isEmpty()) System.out.println("[AndroidRes] " + pkg + ": " + missing.size()
          + " symbols of its R.txt are in no resource (left out of its R), e.g. " + missing.get(0));
    }
    int fields = 0;
    for (Map.Entry<String, Map<String, String>> e : byPkg.entrySet()) {
      if (e.getValue().isEmpty()) continue;
      RTxt.writeJava(gen, e.getKey(), e.getValue());
      fields += e.getValue().size();
    }
    if (opt.containsKey("committedR")) {
      CheckR.check(all, Paths.get(opt.get("committedR")));
      CheckR.writeMerged(all, Paths.get(opt.get("committedR")), gen, opt.get("alsoR"));
    }
    System.out.println("[AndroidRes] " + aars.size() + " AARs (+" + testAars.size() + " test-only), "
        + resDirs.size() + " res dirs, R for " + byPkg.size() + " library packages (" + fields + " fields) -> " + opt.get("apk"));
  }

  static List<Path> readList(String file) throws IOException {
    if (file == null || file.isEmpty() || !Files.isRegularFile(Paths.get(file))) return List.of();
    String s = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).filter(x -> x.endsWith(".aar"))
        .map(Paths::get).collect(Collectors.toList());
  }

  static void extractAar(Path aar, Path dir, Path classesOut) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String name = e.getName();
        if (e.isDirectory()) continue;
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
          unzipJar(new ByteArrayInputStream(zin.readAllBytes()), classesOut);
        } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
          Path out = dir.resolve(name).normalize();
          if (!out.startsWith(dir)) continue;
          Files.createDirectories(out.getParent());
          Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void unzipJar(InputStream in, Path out) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String name = e.getName();
        if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
            || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
        Path f = out.resolve(name).normalize();
        if (!f.startsWith(out)) continue;
        Files.createDirectories(f.getParent());
        Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t); else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  /** Rewrites aapt2-only syntax (as AGP 7/8 writes it into AARs) into what aapt v1 accepts. */
  static class Sanitizer {
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");

    static void run(List<Path> resDirs) throws IOException {
      List<Path> xml = new ArrayList<>();
      for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
        s.filter(f -> f.toString().endsWith(".xml")).forEach(xml::add);
      }
      Map<String, String> macros = new HashMap<>();
      Map<Path, String> text = new LinkedHashMap<>();
      for (Path f : xml) {
        String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        text.put(f, s);
        Matcher m = MACRO.matcher(s);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
      for (Map.Entry<Path, String> e : text.entrySet()) {
        String s = e.getValue(), o = s;
        s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = MACRO.matcher(s).replaceAll("");
        s = ANDROID_ATTR_FORMAT.matcher(s).replaceAll("$1$2");
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        if (s.contains("@macro/")) s = expandMacros(s, macros);
        // aapt v1 cannot resolve a forward "@id/x" to an id that a later "@+id/x" in the same layout creates
        if (!e.getKey().getParent().getFileName().toString().startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
        if (!s.equals(o)) Files.write(e.getKey(), s.getBytes(StandardCharsets.UTF_8));
      }
    }

    static String expandMacros(String s, Map<String, String> macros) {
      for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        s = sb.toString();
      }
      return s;
    }
  }

  /**
   * Writes values/public-from-R.xml into the app's res copy: one &lt;public&gt; per resource the committed R names
   * (styleable arrays + index fields give the app's attr ids), for every
   * resource that exists in the app's or an AAR's res. ids are also declared (&lt;item type="id"&gt;) because aapt v1
   * applies public.xml before it sees "@+id/" in layouts.
   */
  static class PublicFromR {
    static final Pattern VALUE = Pattern.compile("<(string|dimen|color|bool|integer|fraction|style|attr|array|string-array|integer-array|plurals|drawable|item|declare-styleable)\\b([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\sname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\stype=\"([^\"]+)\"");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    static void write(Path committedR, List<Path> resDirs, Path appRes) throws IOException {
      // field name (dots -> underscores) -> resource name, per type
      Map<String, Map<String, String>> names = new HashMap<>();
      for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
          String file = f.getFileName().toString();
          if (type.equals("values")) {
            Matcher m = VALUE.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
            while (m.find()) {
              Matcher n = NAME.matcher(m.group(2));
              if (!n.find() || n.group(1).startsWith("android:")) continue;
              String t = m.group(1);
              if (t.equals("item")) { Matcher tt = TYPE.matcher(m.group(2)); if (!tt.find()) continue; t = tt.group(1); }
              if (t.endsWith("-array")) t = "array";
              add(names, t, n.group(1));
            }
          } else {
            add(names, type, file.replaceFirst("(\\.9)?\\.[^.]+$", ""));
            if (file.endsWith(".xml")) {
              Matcher m = PLUS_ID.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
              while (m.find()) add(names, "id", m.group(1));
            }
          }
        }
      }
      Map<String, String> fields = new LinkedHashMap<>(); // "type field" -> value
      List<String> conflicts = new ArrayList<>();
      Map<String, String> all = CheckR.fields(List.of(committedR));
      for (Map.Entry<String, String> e : all.entrySet()) {
        String[] k = e.getKey().split(" ");
        if (k[0].equals("styleable")) {
          if (!e.getValue().startsWith("{")) continue;
          String[] ids = e.getValue().replaceAll("[{}\\s]", "").split(",");
          for (Map.Entry<String, String> i : all.entrySet()) { // Foo_bar = index -> attr bar
            String[] ik = i.getKey().split(" ");
            if (ik[0].equals("styleable") && ik[1].startsWith(k[1] + "_") && !i.getValue().startsWith("{")) {
              int idx = Integer.parseInt(i.getValue().trim());
              if (idx < ids.length) put(fields, conflicts, "attr " + ik[1].substring(k[1].length() + 1), ids[idx]);
            }
          }
        } else {
          put(fields, conflicts, k[0] + " " + k[1], e.getValue());
        }
      }
      StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
          + "<!-- Generated by build-support/AndroidRes.java from the committed R: do not edit. -->\n<resources>\n");
      int pinned = 0, absent = 0;
      List<Map.Entry<String, String>> sorted = new ArrayList<>(fields.entrySet());
      sorted.sort(Comparator.comparingLong(e -> Long.decode(e.getValue())));
      for (Map.Entry<String, String> e : sorted) {
        String[] k = e.getKey().split(" ");
        String name = names.getOrDefault(k[0], Map.of()).get(k[1]);
        if (name == null && k[0].equals("id")) name = k[1];
        if (name == null) { absent++; continue; }
        long v = Long.decode(e.getValue().trim());
        if (k[0].equals("id")) pub.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", k[0], name, v));
        pinned++;
      }
      pub.append("</resources>\n");
      Path out = appRes.resolve("values").resolve("public-from-R.xml");
      Files.createDirectories(out.getParent());
      Files.write(out, pub.toString().getBytes(StandardCharsets.UTF_8));
      conflicts.addAll(0, CheckR.CONFLICTS);
      System.out.println("[AndroidRes] public-from-R.xml: " + pinned + " pinned, " + absent
          + " committed names have no resource, " + conflicts.size() + " conflicting duplicates"
          + (conflicts.isEmpty() ? "" : " (first value kept), e.g. " + conflicts.subList(0, Math.min(3, conflicts.size()))));
    }

    static void add(Map<String, Map<String, String>> names, String type, String name) {
      names.computeIfAbsent(type, t -> new HashMap<>()).putIfAbsent(name.replace('.', '_'), name);
    }

    static void put(Map<String, String> fields, List<String> conflicts, String key, String value) {
      String old = fields.putIfAbsent(key, value.trim());
      if (old != null && Long.decode(old) != Long.decode(value.trim())) conflicts.add(key + " " + old + "/" + value.trim());
    }
  }

  /** R.txt: "int[] styleable Foo { 0x7f.., .. }" / "int attr bar 0x7f040001"; key "type name". */
  static class RTxt {
    static Map<String, String> read(Path f) throws IOException {
      Map<String, String> m = new LinkedHashMap<>();
      for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
        String[] t = line.trim().split("\\s+", 4);
        if (t.length == 4) m.put(t[1] + " " + t[2], t[0] + " " + t[3]);
      }
      return m;
    }

    static void writeJava(Path gen, String pkg, Map<String, String> symbols) throws IOException {
      Map<String, StringBuilder> types = new TreeMap<>();
      for (Map.Entry<String, String> e : symbols.entrySet()) {
        String[] k = e.getKey().split(" ");
        String[] v = e.getValue().split(" ", 2);
        String decl = v[0].equals("int[]")
            ? "public static final int[] " + k[1] + " = " + v[1] + ";"
            : "public static final int " + k[1] + " = " + v[1] + ";";
        types.computeIfAbsent(k[0], x -> new StringBuilder()).append("    ").append(decl).append('\n');
      }
      StringBuilder sb = new StringBuilder("/* Generated by build-support/AndroidRes.java from aapt's R.txt. */\n")
          .append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
            .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
      }
      sb.append("}\n");
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
    }
  }

  /** Compares the committed app R (hand-written, fixed ids) with the ids aapt gave the same resources. */
  static class CheckR {
    static void check(Map<String, String> aapt, Path committedR) throws IOException {
      Map<String, String> com = fields(List.of(committedR));
      int ok = 0, absent = 0; List<String> bad = new ArrayList<>();
      for (Map.Entry<String, String> e : com.entrySet()) {
        String key = e.getKey();
        String g = aapt.get(key);
        if (g == null) { absent++; continue; } // not in res/: nothing to compare
        String gv = g.split(" ", 2)[1];
        if (norm(gv).equals(norm(e.getValue()))) ok++; else bad.add(key + " committed=" + e.getValue() + " aapt=" + gv);
      }
      System.out.println("[AndroidRes] committed R: " + ok + " ids match aapt, " + bad.size() + " differ, "
          + absent + " not in res");
      if (!bad.isEmpty()) throw new IllegalStateException("committed R disagrees with aapt (fix res/values/public.xml): " + bad);
    }

    static String norm(String v) {
      StringBuilder sb = new StringBuilder();
      for (String t : v.replaceAll("[{}\\s]", "").split(",")) {
        if (t.isEmpty()) continue;
        if (sb.length() > 0) sb.append(',');
        sb.append(t.startsWith("0x") ? Long.toString(Long.parseLong(t.substring(2), 16)) : t);
      }
      return sb.toString();
    }

    /**
     * The compiled app R: every field of the committed R.java as written (its ids are pinned), plus aapt's id for
     * each resource of the apk that the committed R does not name; the same class is also written for the packages
     * in alsoR (modules that read the app's R under their own package).
     */
    static void writeMerged(Map<String, String> aapt, Path committed, Path gen, String alsoR) throws IOException {
      Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
      Pattern fld = Pattern.compile("int(\\[\\])?\\s+(\\w+)\\s*=\\s*([^;]+);");
      Map<String, Map<String, String>> classes = new TreeMap<>();
      String pkg = null, cur = null;
      for (String line : Files.readAllLines(committed, StandardCharsets.UTF_8)) {
        if (pkg == null && line.trim().startsWith("package ")) pkg = line.trim().replaceAll("package\\s+|;", "");
        Matcher c = cls.matcher(line);
        if (c.find() && !c.group(1).equals("R")) cur = c.group(1);
        Matcher m = fld.matcher(line);
        if (cur != null && m.find()) classes.computeIfAbsent(cur, k -> new LinkedHashMap<>())
            .putIfAbsent(m.group(2), "public static final int" + (m.group(1) == null ? "" : "[]") + " " + m.group(2) + " = " + m.group(3).trim() + ";");
      }
      for (Map.Entry<String, String> e : aapt.entrySet()) {
        String[] k = e.getKey().split(" ");
        String[] v = e.getValue().split(" ", 2);
        classes.computeIfAbsent(k[0], x -> new LinkedHashMap<>()).putIfAbsent(k[1],
            "public static final int" + (v[0].equals("int[]") ? "[]" : "") + " " + k[1] + " = " + v[1] + ";");
      }
      List<String> pkgs = new ArrayList<>(List.of(pkg));
      if (alsoR != null && !alsoR.isEmpty()) pkgs.addAll(Arrays.asList(alsoR.split(",")));
      for (String p : pkgs) {
        StringBuilder sb = new StringBuilder("/* Written by build-support/AndroidRes.java: the committed R plus aapt's ids. */\n")
            .append("package ").append(p).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> c : classes.entrySet()) {
          sb.append("  public static final class ").append(c.getKey()).append(" {\n");
          for (String d : c.getValue().values()) sb.append("    ").append(d).append('\n');
          sb.append("  }\n");
        }
        sb.append("}\n");
        Path out = gen.resolve(p.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
      }
    }

    /** the same field declared twice in the committed R with different values (the first is kept) */
    static final Set<String> CONFLICTS = new LinkedHashSet<>();

    static Map<String, String> fields(List<Path> files) throws IOException {
      Map<String, String> out = new HashMap<>();
      Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
      Pattern fld = Pattern.compile("int(\\[\\])?\\s+(\\w+)\\s*=\\s*([^;]+);");
      for (Path f : files) {
        String cur = null;
        for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
          Matcher c = cls.matcher(line);
          if (c.find() && !c.group(1).equals("R")) cur = c.group(1);
          Matcher m = fld.matcher(line);
          if (cur != null && m.find()) {
            String key = cur + " " + m.group(2), v = m.group(3).trim(), old = out.putIfAbsent(key, v);
            if (old != null && !norm(old).equals(norm(v))) CONFLICTS.add(key + " = " + old + " | " + v + " (" + f.getFileName() + ")");
          }
        }
      }
      return out;
    }
  }
}
