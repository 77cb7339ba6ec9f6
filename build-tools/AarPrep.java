/*
 * AarPrep: puts the project's AAR dependencies to use (Maven puts no AAR on a class path).
 * Run by exec-maven-plugin in generate-sources: unpacks the AARs, copies their classes to the class
 * path, runs ONE aapt v1 over src/main/res and the AARs' res (R.java for the app, every AAR package and
 * extraPackages), and writes Robolectric's test_config.properties.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The steps share static state: DEFINED must be complete before any class is jetified, and WRITTEN
 * and DUPLICATES decide and report which AAR's copy of a class path entry is kept. Nothing resets
 * these sets, so main runs once per process.
 */
public class AarPrep {

  /** android.support classes the AARs use but no AAR defines, with their androidx names. */
  static final Map<String, String> JETIFY = new LinkedHashMap<>();
  static {
    JETIFY.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
    JETIFY.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
    JETIFY.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
    JETIFY.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
    JETIFY.put("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity");
    JETIFY.put("android/support/annotation/*", "androidx/annotation/*");
  }

  /**
   * Command-line options given as key=value; a later duplicate key overwrites an earlier one.
   */
  static final Map<String, String> ARGS = new HashMap<>();
  /** internal names of the classes the AARs define: android.support names among them are left alone. */
  static final Set<String> DEFINED = new HashSet<>();
  /**
   * Absolute paths already copied to the class path in this run. The first AAR to write a path
   * keeps it, and the list is saved to aar-classes.txt so the next run deletes exactly these
   * files.
   */
  static final Set<Path> WRITTEN = new HashSet<>();
  static final Set<String> DUPLICATES = new TreeSet<>();

  public static void main(String[] argv) throws Exception {
    for (String a : argv) {
      int eq = a.indexOf('=');
      // Splits at the first '=', so a value may itself hold '='; an argument with no '=', or one
      // starting with '=', is ignored.
      if (eq > 0) ARGS.put(a.substring(0, eq), a.substring(eq + 1));
    }
    long t0 = System.currentTimeMillis();
    List<Path> mainAars = readList(Paths.get(arg("mainAars")));
    List<Path> allAars = readList(Paths.get(arg("allAars")));
    Path work = Paths.get(arg("work")).toAbsolutePath();
    Path classes = Paths.get(arg("classes"));
    Path testClasses = Paths.get(arg("testClasses"));
    Path manifest = Paths.get(arg("manifest")).toAbsolutePath();
    Path appRes = Paths.get(arg("res"));
    Path appAssets = Paths.get(arg("assets"));
    Path gen = Paths.get(arg("gen"));
    Path apk = Paths.get(arg("apk")).toAbsolutePath();
    Path testConfig = Paths.get(arg("testConfig"));
    String appPackage = arg("package");
    String framework = arg("framework");

    if (!Files.isRegularFile(Paths.get(framework))) {
      throw new IllegalStateException(framework + " is missing: apt-get install -y aapt android-framework-res");
    }
    // classes and testClasses are never wiped as a whole, so only the files the previous run
    // copied there are removed and other files stay.
    Path writtenList = work.getParent().resolve("aar-classes.txt");
    if (Files.exists(writtenList)) {
      for (String f : Files.readAllLines(writtenList)) Files.deleteIfExists(Paths.get(f));
    }
    deleteTree(work);
    deleteTree(gen);
    for (Path d : new Path[] {work, gen, classes, testClasses, apk.getParent()}) Files.createDirectories(d);

    // main AARs first (class path order), then those only on the test class path
    LinkedHashSet<Path> ordered = new LinkedHashSet<>(mainAars);
    // Because this is a set, an AAR in both lists keeps its main position and later goes to
    // classes, not testClasses.
    ordered.addAll(allAars);

    // 1. unpack, note the classes the AARs define
    List<Path> dirs = new ArrayList<>();
    int n = 0;
    for (Path aar : ordered) {
      // The two-digit index keeps AARs with the same file name apart: the third AAR, foo-1.0.aar,
      // unpacks to 02-foo-1.0.
      Path dir = work.resolve(String.format("%02d-%s", n++, aar.getFileName().toString().replaceFirst("\\.aar$", "")));
      unzip(aar, dir, e -> true, null);
      dirs.add(dir);
      // This is a separate first pass because rewrite checks DEFINED against the classes of every
      // AAR, including AARs that come later in the order.
      for (Path jar : jarsOf(dir)) DEFINED.addAll(classNames(jar));
    }

    // 2. + 3. classes; res, assets and packages for aapt
    List<String> resDirs = new ArrayList<>();
    List<String> assetDirs = new ArrayList<>();
    LinkedHashSet<String> extraPackages = new LinkedHashSet<>(Arrays.asList(arg("extraPackages").split(":")));
    if (Files.isDirectory(appRes)) resDirs.add(appRes.toAbsolutePath().toString());
    if (Files.isDirectory(appAssets)) assetDirs.add(appAssets.toAbsolutePath().toString());
    int jetified = 0, fixedRes = 0;
    n = 0;
    for (Path aar : ordered) {
      Path dir = dirs.get(n++);
      Path target = mainAars.contains(aar) ? classes : testClasses;
      // Signature and manifest entries are dropped; jetified counts the class files whose bytes
      // changed.
      for (Path jar : jarsOf(dir)) jetified += unzip(jar, target, AarPrep::isClassPathEntry, AarPrep::jetify);
      Path res = dir.resolve("res");
      // A res tree that holds only empty directories is not given to aapt.
      if (Files.isDirectory(res) && hasFiles(res)) {
        // Rewrites the unpacked copy under work, never the AAR file itself.
        fixedRes += fixForAapt1(res);
        resDirs.add(res.toString());
        String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        // The app package is already produced by --custom-package, so it is not repeated as an
        // extra package.
        if (pkg != null && !pkg.equals(appPackage)) extraPackages.add(pkg);
      }
      Path assets = dir.resolve("assets");
      if (Files.isDirectory(assets) && hasFiles(assets)) assetDirs.add(assets.toString());
    }
    // Written after every class path unzip, so it lists all of this run's copies for the next run
    // to delete.
    Files.write(writtenList, WRITTEN.stream().map(Path::toString).sorted().collect(Collectors.toList()));

    // 4. one aapt run
    List<String> cmd = new ArrayList<>(Arrays.asList(arg("aapt"), "package", "-f", "--auto-add-overlay",
        "-M", manifest.toString()));
    // The app's res comes first, then each AAR's res in class path order; --auto-add-overlay lets
    // later directories add resources the earlier ones lack.
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    for (String a : assetDirs) { cmd.add("-A"); cmd.add(a); }
    cmd.addAll(Arrays.asList("-I", framework, "-F", apk.toString(),
        "-m", "-J", gen.toAbsolutePath().toString(), "--custom-package", appPackage));
    if (!extraPackages.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", extraPackages));
    }
    Path cmdFile = work.resolve("aapt-command.txt");
    // Writes one argument per line with shell continuations, so a failing command can be read or
    // repeated by hand.
    Files.write(cmdFile, Collections.singletonList(String.join(" \\\n  ", cmd)));
    Process p;
    try {
      // Merging stderr into stdout leaves only one pipe to drain, so aapt cannot block on a full
      // stderr buffer.
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + cmd.get(0) + ": apt-get install -y aapt android-framework-res", e);
    }
    // Output is read to the end before waitFor; otherwise a chatty aapt could fill the pipe, and
    // both processes would wait forever.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out);
      throw new IllegalStateException("aapt failed (exit " + rc + "); its command line is in " + cmdFile);
    }

    // 5. Robolectric 4.18 reads android_merged_manifest, android_resource_apk, android_custom_package
    //    (android_merged_assets is what AGP also writes; the assets are inside the resource APK anyway)
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPackage);
    if (Files.isDirectory(appAssets)) props.setProperty("android_merged_assets", appAssets.toAbsolutePath().toString());
    Files.createDirectories(testConfig.getParent());
    try (Writer w = Files.newBufferedWriter(testConfig)) {
      props.store(w, "generated by build-tools/AarPrep.java");
    }

    if (!DUPLICATES.isEmpty()) {
      System.out.println("[AarPrep] WARNING: " + DUPLICATES.size()
          + " entries are in more than one AAR (the first on the class path kept), e.g. " + DUPLICATES.iterator().next());
    }
    System.out.printf("[AarPrep] %d AARs (%d main), %d res dirs (%d files rewritten for aapt v1), "
            + "%d R packages, %d class files jetified, %d ms%n",
        ordered.size(), mainAars.size(), resDirs.size(), fixedRes, extraPackages.size() + 1, jetified,
        System.currentTimeMillis() - t0);
  }

  static String arg(String key) {
    String v = ARGS.get(key);
    if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
    return v;
  }

  // ---------------------------------------------------------------- files

  static List<Path> readList(Path file) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(file)) return out;
    String s = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
    // The file holds a class path joined by the platform separator, and only .aar entries are
    // kept, made absolute: on Unix, "a.jar:lib/b.aar" gives just the absolute path of lib/b.aar.
    for (String e : s.split(Pattern.quote(File.pathSeparator))) {
      if (e.trim().endsWith(".aar")) out.add(Paths.get(e.trim()).toAbsolutePath());
    }
    return out;
  }

  static List<Path> jarsOf(Path aarDir) throws IOException {
    List<Path> jars = new ArrayList<>();
    // classes.jar comes first, then the libs jars sorted by name, so the copy of a duplicate entry
    // that wins stays the same from run to run.
    if (Files.isRegularFile(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    Path libs = aarDir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (Stream<Path> s = Files.list(libs)) {
        s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    return jars;
  }

  static Set<String> classNames(Path jar) throws IOException {
    Set<String> out = new HashSet<>();
    try (ZipFile z = new ZipFile(jar.toFile())) {
      for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
        String name = en.nextElement().getName();
        // Drops the 6-character ".class" suffix: "a/b/C$D.class" becomes the internal name
        // "a/b/C$D".
        if (name.endsWith(".class")) out.add(name.substring(0, name.length() - 6));
      }
    }
    return out;
  }

  static boolean isClassPathEntry(String name) {
    String u = name.toUpperCase(Locale.ROOT);
    // && binds tighter than ||, so the rejected entries are META-INF/MANIFEST.MF and any META-INF
    // entry ending in .SF, .RSA, .DSA or .EC; upper-casing makes the match case-insensitive.
    return !(u.equals("META-INF/MANIFEST.MF") || u.startsWith("META-INF/") && (u.endsWith(".SF")
        || u.endsWith(".RSA") || u.endsWith(".DSA") || u.endsWith(".EC")));
  }

  /**
   * Must return the same array when nothing changes, because unzip counts a change by reference
   * inequality.
   */
  interface Transform { byte[] apply(String name, byte[] data); }

  /** Unzips zip into dir; with a transform (class path use) returns how many entries it changed. */
  static int unzip(Path zip, Path dir, java.util.function.Predicate<String> filter, Transform t) throws IOException {
    int changed = 0;
    Path root = dir.toAbsolutePath().normalize();
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String name = e.getName();
        if (!filter.test(name)) continue;
        Path out = root.resolve(name).normalize();
        // Normalizing and then checking the prefix rejects entries such as "../x" that would land
        // outside dir.
        if (!out.startsWith(root)) throw new IOException("bad zip entry " + name + " in " + zip);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        // Duplicate checks apply only to class path copies, that is, when a transform is given;
        // the bytes of a skipped entry are never read.
        if (t != null && !WRITTEN.add(out)) { // in two AARs: the first on the class path wins
          DUPLICATES.add(name);
          continue;
        }
        Files.createDirectories(out.getParent());
        byte[] data = in.readAllBytes();
        if (t != null) {
          byte[] d2 = t.apply(name, data);
          if (d2 != data) changed++;
          data = d2;
        }
        Files.write(out, data);
      }
    }
    return changed;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  /**
   * Finds a double-quoted package attribute inside the <manifest> start tag, since [^>]*? cannot
   * cross its closing '>'; a single-quoted value does not match.
   */
  static final Pattern PACKAGE_ATTR = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  static String manifestPackage(Path manifest) throws IOException {
    // A missing manifest or a missing package attribute gives null, and the caller then adds no
    // extra package.
    if (!Files.exists(manifest)) return null;
    Matcher m = PACKAGE_ATTR.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
    return m.find() ? m.group(1) : null;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // In natural order children sort after their parents, so in reverse each directory is
      // already empty when it is deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  // ---------------------------------------------------------------- aapt v1 compatibility

  static final Pattern ID_TAG = Pattern.compile("<id(\\s)");
  static final Pattern ID_END = Pattern.compile("</id>");
  /**
   * Groups 1 and 2 capture the start tag's text before and after format="...", and the whitespace
   * before format is dropped.
   */
  static final Pattern ATTR_WITH_FORMAT = Pattern.compile("<attr\\b([^>]*?)\\sformat=\"[^\"]*\"([^>]*?)>");

  /** Rewrites, in an unpacked AAR's res/, what aapt2 accepts and aapt v1 rejects. Returns files changed. */
  static int fixForAapt1(Path res) throws IOException {
    int fixed = 0;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
      String y;
      // The parent directory decides the rewrite: any name starting with values, such as
      // values-v21, gets the tag rewrites, while layout and other directories get the id rewrite.
      if (!f.getParent().getFileName().toString().startsWith("values")) {
        // "@id/x" before the view that declares "@+id/x" (material layouts):
        // aapt v1 "No resource found that matches the given name"
        y = x.replace("=\"@id/", "=\"@+id/");
      } else {
        // <id name="x"/> (lifecycle, savedstate): aapt v1 "Found tag id where item is expected"
        y = ID_TAG.matcher(x).replaceAll("<item type=\"id\"$1");
        y = ID_END.matcher(y).replaceAll("</item>");
        // <attr name="android:alpha" format="float"/> in a declare-styleable (constraintlayout):
        // aapt v1 "Attribute "android:alpha" has already been defined"
        Matcher m = ATTR_WITH_FORMAT.matcher(y);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
          String tag = m.group();
          // Only tags containing name="android: lose their format. For <attr name="android:alpha"
          // format="float"/>, group 1 is ' name="android:alpha"' and group 2 is '/', giving <attr
          // name="android:alpha"/>.
          if (tag.contains("name=\"android:")) tag = "<attr" + m.group(1) + m.group(2) + ">";
          // quoteReplacement keeps any $ or \ in the tag literal.
          m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        y = sb.toString();
      }
      if (!y.equals(x)) {
        Files.write(f, y.getBytes(StandardCharsets.UTF_8));
        fixed++;
      }
    }
    return fixed;
  }

  // ---------------------------------------------------------------- mini jetifier

  static final Pattern SUPPORT_NAME = Pattern.compile("android/support/[A-Za-z0-9_/]+");
  /**
   * A byte scan for this prefix lets most class files skip parsing entirely.
   */
  static final byte[] SUPPORT_BYTES = "android/support/".getBytes(StandardCharsets.ISO_8859_1);

  /** Rewrites android/support/... names in a class file's CONSTANT_Utf8 entries (class names, descriptors). */
  static byte[] jetify(String name, byte[] data) {
    // Non-class entries and classes without the prefix come back as the same array, so unzip does
    // not count them.
    if (!name.endsWith(".class") || indexOf(data, SUPPORT_BYTES) < 0) return data;
    try {
      DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
      ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length + 256);
      DataOutputStream out = new DataOutputStream(bos);
      out.writeInt(in.readInt());               // magic
      out.writeShort(in.readUnsignedShort());   // minor
      out.writeShort(in.readUnsignedShort());   // major
      // The count is one more than the number of slots; entries start at index 1.
      int count = in.readUnsignedShort();
      out.writeShort(count);
      boolean changed = false;
      for (int i = 1; i < count; i++) {
        int tag = in.readUnsignedByte();
        out.writeByte(tag);
        switch (tag) {
          case 1: { // Utf8: only ASCII is replaced, so ISO-8859-1 round-trips every other byte
            // The length is read and written again because androidx names differ in length:
            // android/support/v4/app/Fragment (31 bytes) becomes androidx/fragment/app/Fragment
            // (30).
            byte[] b = new byte[in.readUnsignedShort()];
            in.readFully(b);
            String s = new String(b, StandardCharsets.ISO_8859_1);
            String r = rewrite(s, name);
            if (!r.equals(s)) changed = true;
            byte[] rb = r.getBytes(StandardCharsets.ISO_8859_1);
            out.writeShort(rb.length);
            out.write(rb);
            break;
          }
          case 3: case 4: out.writeInt(in.readInt()); break;
          // Long and Double each take two pool slots, hence the extra i++.
          case 5: case 6: out.writeLong(in.readLong()); i++; break;
          // Class, String, MethodType, Module and Package hold one 2-byte index.
          case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
          // Field, method and interface method refs, NameAndType, Dynamic and InvokeDynamic hold
          // two 2-byte indexes.
          case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
          // MethodHandle holds a 1-byte kind and a 2-byte index.
          case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
          default: throw new IOException("unknown constant pool tag " + tag);
        }
      }
      // Returning the original array lets unzip count only the classes that really changed.
      if (!changed) return data;
      in.transferTo(out); // the rest of the class file refers to the constant pool by index only
      out.flush();
      return bos.toByteArray();
    } catch (IOException e) {
      // Transform cannot throw checked exceptions, so the IOException is wrapped with the entry
      // name.
      throw new UncheckedIOException("jetify " + name, e);
    }
  }

  static String rewrite(String s, String where) {
    if (!s.contains("android/support/")) return s;
    // The pattern stops at ';' and '$': in "Landroid/support/v4/app/Fragment$SavedState;" it
    // matches android/support/v4/app/Fragment, giving androidx/fragment/app/Fragment$SavedState.
    Matcher m = SUPPORT_NAME.matcher(s);
    StringBuffer sb = new StringBuffer();
    while (m.find()) {
      String cls = m.group();
      String mapped = cls;
      if (!DEFINED.contains(cls)) { // androidx.core itself keeps e.g. android.support.v4.app.INotificationSideChannel
        mapped = JETIFY.get(cls);
        if (mapped == null) {
          for (Map.Entry<String, String> e : JETIFY.entrySet()) {
            String k = e.getKey();
            // There is no break, so if several wildcard keys match, the last one in JETIFY order
            // wins.
            if (k.endsWith("/*") && cls.startsWith(k.substring(0, k.length() - 1))) {
              mapped = e.getValue().substring(0, e.getValue().length() - 1) + cls.substring(k.length() - 1);
            }
          }
        }
        // An unmapped name is kept as it is and the run goes on, with a warning that names the
        // class file.
        if (mapped == null) {
          System.out.println("[AarPrep] WARNING: no androidx name for " + cls + " (in " + where + "): add it to JETIFY");
          mapped = cls;
        }
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(mapped));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static int indexOf(byte[] data, byte[] pat) {
    outer:
    for (int i = 0; i + pat.length <= data.length; i++) {
      // Plain search for the first match; gives -1 when there is none, including when the data is
      // shorter than the pattern.
      for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
      return i;
    }
    return -1;
  }
}
