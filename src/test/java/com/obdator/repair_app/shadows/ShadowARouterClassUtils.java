/*
 * Walks every directory or jar root that the class loader reports for the package path, turning
 * each .class file below it into a fully qualified name, subpackages and nested classes included,
 * and collects them in one sorted set.
 */
package com.obdator.repair_app.shadows;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter's ClassUtils.getFileNameByPackageName scans the installed APK's dex files for the classes
 * of a package (the arouter-compiler route tables). Under Robolectric there is no dex: list the
 * classes of that package from the test class path instead (directories and jars).
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

  /**
   * The context is ignored; roots with other protocols are skipped, names found in several roots
   * appear once, and with no roots the set is empty.
   */
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
    String path = packageName.replace('.', '/');
    Set<String> classNames = new TreeSet<>();
    ClassLoader cl = ShadowARouterClassUtils.class.getClassLoader();
    Enumeration<URL> urls = cl.getResources(path);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      if ("file".equals(url.getProtocol())) {
        Path dir = Paths.get(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name()));
        try (Stream<Path> files = Files.walk(dir)) {
          files.filter(f -> f.toString().endsWith(".class")).forEach(f -> {
            String rel = dir.relativize(f).toString().replace(File.separatorChar, '/');
            // Strips the six characters of ".class" and turns separators into dots, so a/B$C.class
            // under the root becomes packageName + ".a.B$C".
            classNames.add(packageName + "." + rel.substring(0, rel.length() - 6).replace('/', '.'));
          });
        } catch (UncheckedIOException e) {
          // Files.walk wraps read errors in UncheckedIOException; the cause is rethrown as the
          // IOException this method declares.
          throw e.getCause();
        }
      } else if ("jar".equals(url.getProtocol())) {
        JarURLConnection conn = (JarURLConnection) url.openConnection();
        // With caches off, getJarFile gives a JarFile of its own, so closing it below cannot close
        // one that the class loader shares.
        conn.setUseCaches(false);
        try (JarFile jar = conn.getJarFile()) {
          for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String name = e.nextElement().getName();
            // Entry names always use '/', and directory entries end in '/', so only class files
            // under the package or its subpackages pass.
            if (name.startsWith(path + "/") && name.endsWith(".class")) {
              classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
            }
          }
        }
      }
    }
    return classNames;
  }
}
