// Jetifier step of an Android build: rewrites support-library class names to AndroidX in the class files under a directory.
import java.io.*;
import java.nio.file.*;
import java.util.stream.Stream;

public class Jetify {
  /**
   * Renames only at a name's end or before ';', so "Landroid/support/v4/app/Fragment;" becomes
   * "Landroidx/fragment/app/Fragment;" while "android/support/v4/app/FragmentManager" is left
   * alone.
   */
  static String map(String s) {
    return s.replaceAll("android/support/v4/app/Fragment(?=;|$)", "androidx/fragment/app/Fragment")
        .replaceAll("android/support/v4/app/(ActivityCompat|ActivityOptionsCompat)(?=;|$)", "androidx/core/app/$1")
        .replace("android/support/annotation/", "androidx/annotation/");
  }

  static byte[] rewrite(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bo);
    // Copies the 4-byte magic, then the minor and major versions as one int.
    out.writeInt(in.readInt());
    out.writeInt(in.readInt());
    int n = in.readUnsignedShort();
    out.writeShort(n);
    // Constant pool entries are numbered 1 to n-1.
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        // readUTF/writeUTF use the class file's length-prefixed modified UTF-8, so a renamed
        // string gets its new length.
        case 1 -> out.writeUTF(map(in.readUTF()));
        // Long and double entries take two pool slots.
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
        // Any other tag is treated as a 4-byte entry.
        default -> out.writeInt(in.readInt());
      }
    }
    // Everything after the constant pool is copied unchanged.
    in.transferTo(out);
    return bo.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
      for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
        byte[] b = Files.readAllBytes(p), r = rewrite(b);
        // Files with no renamed names are not rewritten.
        if (!java.util.Arrays.equals(b, r)) Files.write(p, r);
      }
    }
  }
}
