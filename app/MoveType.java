import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Moves one resource type of the app package (0x7f) in a compiled resource apk from type id FROM to
 * the empty type id TO, rewriting every reference: resources.arsc (type spec/type chunk ids, the
 * type-name string order, values, bag parents and keys) and every binary XML file in the apk.
 * Used because aapt 1 aborts ("First type is not attr!") when anything but attr is pinned on 0x01,
 * while aapt2-made R classes put anim there: aapt.sh stages such a type on a free id, then moves it.
 *
 * usage: java MoveType.java <resources.ap_> <from hex> <to hex>
 */
public class MoveType {
    static int from, to, rewritten;

    public static void main(String[] args) throws IOException {
        Path apk = Paths.get(args[0]);
        from = Integer.parseInt(args[1], 16);
        to = Integer.parseInt(args[2], 16);
        Path tmp = Paths.get(args[0] + ".tmp");
        int xmlFiles = 0;
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                byte[] data;
                try (InputStream s = in.getInputStream(entry)) {
                    data = s.readAllBytes();
                }
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (entry.getName().equals("resources.arsc")) {
                    table(b);
                } else if (entry.getName().endsWith(".xml") && data.length >= 8 && b.getShort(0) == 0x0003) {
                    xml(b);
                    xmlFiles++;
                }
                ZipEntry o = new ZipEntry(entry.getName());
                o.setMethod(entry.getMethod());
                if (entry.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        System.out.printf("MoveType: type 0x%02x -> 0x%02x in %s (%d references rewritten, %d binary XML files)%n",
                from, to, apk.getFileName(), rewritten, xmlFiles);
    }

    static int fix(int ref) {
        if ((ref >>> 16) == (0x7f00 | from)) {
            rewritten++;
            return (ref & 0xff00ffff) | (to << 16);
        }
        return ref;
    }

    /** Res_value at p: size u16, res0 u8, dataType u8, data u32. */
    static void value(ByteBuffer b, int p) {
        int type = b.get(p + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(p + 4, fix(b.getInt(p + 4)));
    }

    static void table(ByteBuffer b) {
        int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
        for (int p = headerSize; p < size; ) {
            int type = b.getShort(p) & 0xffff, chunk = b.getInt(p + 4);
            if (type == 0x0200 && b.getInt(p + 8) == 0x7f) pkg(b, p);
            p += chunk;
        }
    }

    static void pkg(ByteBuffer b, int start) {
        int headerSize = b.getShort(start + 2) & 0xffff, size = b.getInt(start + 4);
        int typeStrings = start + b.getInt(start + 8 + 4 + 256);
        // type names: name of type id N is string N-1; swap the two string offsets
        int count = b.getInt(typeStrings + 8), poolHeader = b.getShort(typeStrings + 2) & 0xffff;
        if (Math.max(from, to) > count) throw new IllegalStateException("type id beyond the type string pool (" + count + ")");
        int fi = typeStrings + poolHeader + 4 * (from - 1), ti = typeStrings + poolHeader + 4 * (to - 1);
        int f = b.getInt(fi);
        b.putInt(fi, b.getInt(ti));
        b.putInt(ti, f);
        for (int p = start + headerSize; p < start + size; ) {
            int type = b.getShort(p) & 0xffff, chunk = b.getInt(p + 4);
            if (type == 0x0202 || type == 0x0201) { // typeSpec / type
                int id = b.get(p + 8) & 0xff;
                if (id == to) throw new IllegalStateException("type id 0x" + Integer.toHexString(to) + " is not empty");
                if (id == from) b.put(p + 8, (byte) to);
            }
            if (type == 0x0201) typeChunk(b, p);
            p += chunk;
        }
    }

    static void typeChunk(ByteBuffer b, int p) {
        int headerSize = b.getShort(p + 2) & 0xffff;
        int flags = b.get(p + 9) & 0xff;
        if ((flags & 0x01) != 0) throw new IllegalStateException("sparse type chunks not handled");
        int entryCount = b.getInt(p + 12), entriesStart = p + b.getInt(p + 16);
        for (int i = 0; i < entryCount; i++) {
            int off = b.getInt(p + headerSize + 4 * i);
            if (off == -1) continue;
            int e = entriesStart + off;
            int esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
            if ((eflags & 0x0001) != 0) { // complex: parent, count, then maps (name u32 + Res_value)
                b.putInt(e + 8, fix(b.getInt(e + 8)));
                int n = b.getInt(e + 12);
                for (int m = 0, mp = e + esize; m < n; m++, mp += 12) {
                    b.putInt(mp, fix(b.getInt(mp)));
                    value(b, mp + 4);
                }
            } else {
                value(b, e + esize);
            }
        }
    }

    static void xml(ByteBuffer b) {
        int headerSize = b.getShort(2) & 0xffff, size = b.getInt(4);
        for (int p = headerSize; p < size; ) {
            int type = b.getShort(p) & 0xffff, hs = b.getShort(p + 2) & 0xffff, chunk = b.getInt(p + 4);
            if (type == 0x0180) { // resource map: attribute ids
                for (int q = p + hs; q < p + chunk; q += 4) b.putInt(q, fix(b.getInt(q)));
            } else if (type == 0x0102) { // start element
                int ext = p + hs;
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int a = 0; a < attrCount; a++) value(b, ext + attrStart + a * attrSize + 12);
            } else if (type == 0x0104) { // CDATA: data ref, then Res_value
                value(b, p + hs + 4);
            }
            p += chunk;
        }
    }
}
