import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run with "java AarTool.java ..." (JDK 11+ single-file launch; no dependencies).
 *
 *   classes ORDER_FILE OUT_DIR
 *       ORDER_FILE: dependency:build-classpath output (the .aar files, path-separator separated, Maven order).
 *       Extracts every AAR's classes.jar and libs/*.jar contents into OUT_DIR (first AAR in order wins).
 *   aapt ORDER_FILE WORK_DIR key=value...
 *       Unpacks res/, assets/ and AndroidManifest.xml of every AAR under WORK_DIR/aars, then runs aapt
 *       (app res first, then each library with res/ in Maven order; --extra-packages = every library package)
 *       and writes com/android/tools/test_config.properties for Robolectric (and BuildConfig.java given flavor=).
 *   sources SRC_DIR LIST_FILE OUT_DIR
 *       Copies SRC_DIR to OUT_DIR, leaving out the files named in LIST_FILE (paths relative to SRC_DIR;
 *       blank lines and lines starting with # are skipped): the first-commit files that don't compile yet.
 */
public class AarTool {
  public static void main(String[] a) throws Exception {
    if (a[0].equals("sources")) { sources(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3])); return; }
    List<Path> aars = readOrder(Paths.get(a[1]));
    switch (a[0]) {
      case "classes": classes(aars, Paths.get(a[2])); break;
      case "aapt": aapt(aars, Paths.get(a[2]), Arrays.copyOfRange(a, 3, a.length)); break;
      default: throw new IllegalArgumentException(a[0]);
    }
  }

  static void sources(Path src, Path list, Path out) throws IOException {
    Set<String> left = new HashSet<>();
    for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) left.add(l.trim());
    deleteTree(out);
    int n = 0;
    try (var s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
        if (left.remove(rel)) continue;
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    if (!left.isEmpty()) throw new IllegalStateException("listed but not found: " + left);
    System.out.println("[AarTool] sources: " + n + " files -> " + out);
  }

  static List<Path> readOrder(Path f) throws IOException {
    List<Path> out = new ArrayList<>();
    for (String s : Files.readString(f).trim().split(File.pathSeparator)) {
      if (!s.isBlank()) out.add(Paths.get(s.trim()));
    }
    return out;
  }

  static void classes(List<Path> aars, Path out) throws IOException {
    Set<String> seen = new HashSet<>();
    int n = 0, dup = 0;
    for (Path aar : aars) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
              for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                String cn = c.getName();
                if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                if (!seen.add(cn)) { if (cn.endsWith(".class")) dup++; continue; } // first AAR in order wins
                Path t = out.resolve(cn);
                Files.createDirectories(t.getParent());
                Files.copy(jar, t, StandardCopyOption.REPLACE_EXISTING);
                n++;
              }
            }
          }
        }
      }
    }
    System.out.println("[AarTool] " + aars.size() + " AARs -> " + n + " files in " + out + " (" + dup + " duplicate classes skipped)");
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(Files.readString(manifest, StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  static void unzip(Path aar, Path dir) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory() || !(n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml"))) continue;
        Path t = dir.resolve(n).normalize();
        if (!t.startsWith(dir)) throw new IOException("bad entry " + n);
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) {
          if (n.matches("res/values[^/]*/[^/]+\\.xml")) {
            Files.writeString(t, fixValuesForAapt1(new String(in.readAllBytes(), StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
          } else {
            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  /** AARs are built for aapt2; aapt 1 rejects two things in their merged values.xml. */
  static String fixValuesForAapt1(String s) {
    // 1. <id name="x"/> (aapt2 syntax) -> <item type="id" name="x"/>
    s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    // 2. <attr format="float" name="android:alpha"/> inside a declare-styleable: aapt 1 reads it as a
    //    re-definition of the framework attr ("Attribute android:alpha has already been defined"): drop the format.
    s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    s = s.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    // 3. <dimen name="x">30%</dimen> (aapt2 accepts a fraction there; aapt 1: "Fraction types not allowed")
    s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    return s;
  }

  /**
   * aapt 1 only has framework-res.apk of API 29. Newer AndroidX resources use framework attrs of API 30+
   * (android:lStar, ...). Build a tiny second "android" package (id 0x01, aapt -x) that declares every attr
   * of android.R.attr in the android-all jar that API 29 lacks, at its real public id; aapt merges both -I.
   * Formats are not in android.R: each attr accepts any non-enum value.
   */
  static Path frameworkExtras(Path androidAll, String frameworkRes, String aapt, Path dir) throws Exception {
    // what API 29's framework-res.apk has: names per type, and each type's id byte
    Process dump = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
    String out = new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (dump.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed for " + frameworkRes + ":\n" + out);
    Set<String> have = new HashSet<>();
    Map<String, Integer> typeIds = new HashMap<>();
    Matcher m = Pattern.compile("spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:([a-z]+)/([A-Za-z0-9_.]+)").matcher(out);
    while (m.find()) { have.add(m.group(2) + "/" + m.group(3)); typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16)); }

    // value-only placeholders: aapt needs the names and public ids; at run time Robolectric uses android-all's real values
    Map<String, String> placeholder = new LinkedHashMap<>();
    placeholder.put("attr", "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
    placeholder.put("color", "<color name=\"%s\">#00000000</color>");
    placeholder.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
    placeholder.put("string", "<string name=\"%s\">x</string>");
    placeholder.put("style", "<style name=\"%s\"/>");
    placeholder.put("id", "<item type=\"id\" name=\"%s\"/>");
    placeholder.put("integer", "<integer name=\"%s\">0</integer>");
    placeholder.put("bool", "<bool name=\"%s\">false</bool>");
    placeholder.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
    StringBuilder a = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
    int n = 0;
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      for (var t : placeholder.entrySet()) {
        Integer typeId = typeIds.get(t.getKey());
        if (typeId == null) continue;
        for (java.lang.reflect.Field f : cl.loadClass("android.R$" + t.getKey()).getFields()) {
          int id = f.getInt(null);
          String name = t.getKey().equals("style") ? f.getName().replace('_', '.') : f.getName();
          // skip what API 29 has, and the few finalized in staging type ids (0x01b7....)
          if (have.contains(t.getKey() + "/" + name) || (id >>> 16) != (0x0100 | typeId)) continue;
          a.append("  ").append(String.format(t.getValue(), name)).append("\n");
          pub.append("  <public type=\"").append(t.getKey()).append("\" name=\"").append(name)
              .append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
          n++;
        }
      }
    }
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/values.xml"), a.append("</resources>\n"));
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = dir.resolve("framework-extras.apk");
    Process p = new ProcessBuilder(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed building " + apk);
    System.out.println("[AarTool] framework-extras.apk: " + n + " framework resources newer than framework-res.apk");
    return apk;
  }

  /** aapt 1 has no <macro> (aapt2, used by material >= 1.7): inline every @macro/x and drop the definitions. */
  static void inlineMacros(List<String> resDirs) throws IOException {
    Map<String, String> macros = new HashMap<>();
    Pattern def = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    List<Path> xmls = new ArrayList<>();
    for (String r : resDirs) {
      try (var s = Files.walk(Paths.get(r))) { s.filter(x -> x.toString().endsWith(".xml")).forEach(xmls::add); }
    }
    for (Path f : xmls) {
      String t = Files.readString(f, StandardCharsets.UTF_8);
      if (!t.contains("<macro")) continue;
      Matcher m = def.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(f, def.matcher(t).replaceAll(""), StandardCharsets.UTF_8);
    }
    if (macros.isEmpty()) return;
    Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path f : xmls) {
      String t = Files.readString(f, StandardCharsets.UTF_8);
      if (!t.contains("@macro/")) continue;
      for (int pass = 0; pass < 5 && t.contains("@macro/"); pass++) {
        Matcher m = use.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("undefined @macro/" + m.group(1) + " in " + f);
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        t = m.appendTail(sb).toString();
      }
      Files.writeString(f, t, StandardCharsets.UTF_8);
    }
    System.out.println("[AarTool] inlined " + macros.size() + " <macro>s");
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }

  static void aapt(List<Path> aars, Path work, String[] kv) throws Exception {
    Map<String, String> o = new LinkedHashMap<>();
    for (String s : kv) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
    Path manifest = Paths.get(o.get("manifest")).toAbsolutePath();
    Path appRes = Paths.get(o.get("res")).toAbsolutePath();
    Path gen = Paths.get(o.get("gen")).toAbsolutePath();
    Path apk = Paths.get(o.get("apk")).toAbsolutePath();
    Path testConfigDir = Paths.get(o.get("testConfigDir")).toAbsolutePath();
    String appPackage = manifestPackage(manifest);

    Path aarDir = work.resolve("aars");
    deleteTree(aarDir);
    deleteTree(gen);
    List<String> resDirs = new ArrayList<>();
    List<String> assetDirs = new ArrayList<>();
    LinkedHashSet<String> pkgs = new LinkedHashSet<>();
    int i = 0;
    for (Path aar : aars) {
      String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path d = aarDir.resolve(String.format("%03d-%s", i++, base));
      unzip(aar, d);
      String pkg = Files.exists(d.resolve("AndroidManifest.xml")) ? manifestPackage(d.resolve("AndroidManifest.xml")) : null;
      if (Files.isDirectory(d.resolve("res"))) {
        resDirs.add(d.resolve("res").toString());
        if (pkg != null && !pkg.equals(appPackage)) pkgs.add(pkg);
      }
      if (Files.isDirectory(d.resolve("assets"))) assetDirs.add(d.resolve("assets").toString());
    }
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    inlineMacros(resDirs);

    // aapt 1 cannot forward-reference an id with @id/x (aapt2 can): declare every referenced id in one
    // extra values file, given as the last -S.
    TreeSet<String> ids = new TreeSet<>();
    List<String> allRes = new ArrayList<>(); allRes.add(appRes.toString()); allRes.addAll(resDirs);
    Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    for (String r : allRes) {
      try (var files = Files.walk(Paths.get(r))) {
        for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
          Matcher m = idRef.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    Path idsRes = work.resolve("ids/res");
    deleteTree(idsRes);
    Files.createDirectories(idsRes.resolve("values"));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(idsRes.resolve("values/aapt1_ids.xml"), sb.append("</resources>\n").toString());

    List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(),
        "-I", o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"),
        "-J", gen.toString(), "-F", apk.toString()));
    if (Boolean.parseBoolean(o.getOrDefault("frameworkExtras", "false"))) {
      Path extras = frameworkExtras(Paths.get(o.get("androidAll")), o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"),
          o.getOrDefault("aapt", "aapt"), work.resolve("framework-extras"));
      cmd.add("-I"); cmd.add(extras.toString());
    }
    if (o.containsKey("minSdk")) { cmd.add("--min-sdk-version"); cmd.add(o.get("minSdk")); }
    if (o.containsKey("targetSdk")) { cmd.add("--target-sdk-version"); cmd.add(o.get("targetSdk")); }
    if (Boolean.parseBoolean(o.getOrDefault("nonConstantId", "false"))) cmd.add("--non-constant-id");
    cmd.add("-S"); cmd.add(appRes.toString());              // first -S wins: app overrides libraries
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    cmd.add("-S"); cmd.add(idsRes.toString());
    Path appAssets = o.containsKey("assets") ? Paths.get(o.get("assets")).toAbsolutePath() : null;
    if (appAssets != null && Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }

    Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    long t0 = System.nanoTime();
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    int skipped = 0;
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        // harmless: framework-extras ids that API 29's framework-res.apk has no entry for
        if (l.contains("is beyond type entryCount") || l.contains("is larger than entry count") || l.contains("entry count inconsistent") || l.contains("Package not found for resource #0101")) skipped++;
        else System.out.println(l);
      }
    }
    int rc = p.waitFor();
    System.out.printf("[AarTool] aapt: %d res dirs, %d extra packages, rc=%d, %.1fs%n",
        resDirs.size() + 1, pkgs.size(), rc, (System.nanoTime() - t0) / 1e9);
    if (rc != 0) throw new IllegalStateException("aapt failed, see " + work.resolve("aapt-command.txt"));

    // What the Android Gradle plugin would generate: BuildConfig with the build's flavor.
    if (o.containsKey("flavor")) {
      Path bc = gen.resolve(appPackage.replace('.', '/') + "/BuildConfig.java");
      Files.writeString(bc, "package " + appPackage + ";\n\npublic final class BuildConfig {\n"
          + "  public static final String APPLICATION_ID = \"" + appPackage + "\";\n"
          + "  public static final String FLAVOR = \"" + o.get("flavor") + "\";\n}\n");
    }

    // Robolectric (binary resources mode) reads this file from the test class path.
    Path props = testConfigDir.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Properties pr = new Properties();
    pr.setProperty("android_resource_apk", apk.toString());
    pr.setProperty("android_merged_manifest", manifest.toString());
    pr.setProperty("android_custom_package", appPackage);
    if (appAssets != null && Files.isDirectory(appAssets)) pr.setProperty("android_merged_assets", appAssets.toString());
    try (Writer w = Files.newBufferedWriter(props)) { pr.store(w, null); }
  }
}
