import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes values/public.xml (and values/ids.xml) for aapt 1 from the R.java files committed under a
 * source tree: every entry whose resource is defined in the res folder is pinned to the id the
 * committed R classes give it. Run by the build (java GenPublicXml.java ...), single-file source.
 *
 * usage: java GenPublicXml.java <java src dir> <res dir> <out res dir> <table types file> <report tsv> [more res dirs]
 *   table types file: the resource types present in the table (app res + AARs), one a line;
 *   more res dirs: resources defined there (the AARs' res/) are pinned too ("pinned-aar").
 *
 * Rules (aapt 1):
 *  - one type id per type: each type gets the type byte most of its R fields use; fields of that
 *    type with another byte are not pinned (reported);
 *  - type byte 0x01 must be attr or empty while aapt runs ("First type is not attr!"): a non-attr
 *    type whose R fields use 0x01 (anim in aapt2's order) is pinned on a free staging byte and
 *    listed in type-moves.txt beside the report ("type staging target"), for MoveType.java;
 *  - an id can be pinned only if declared in values: ids made only by @+id go to ids.xml;
 *  - every type in the table without a pinned entry gets a dummy entry "aapt_type_pin" on its
 *    R type byte (or the lowest free one from 0x02), so no unpinned type lands on 0x01 or on a
 *    byte the R classes use.
 */
public class GenPublicXml {
    record Field(String rClass, String type, String name, int value) {}

    static final Pattern INT_FIELD = Pattern.compile(
            "static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    static final Pattern ARRAY_INIT = Pattern.compile(
            "(?:int\\s*\\[\\]\\s*)?(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\]\\s*)?\\{([^}]*)\\}");
    static final Pattern ARRAY_ALIAS = Pattern.compile("(\\w+)\\s*=\\s*([A-Za-z_]\\w*)\\s*;");
    static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    static final Set<String> FILE_TYPES = Set.of("anim", "animator", "color", "drawable", "font",
            "interpolator", "layout", "menu", "mipmap", "navigation", "raw", "transition", "xml");

    public static void main(String[] args) throws Exception {
        Path src = Paths.get(args[0]), res = Paths.get(args[1]), out = Paths.get(args[2]);
        Set<String> tableTypes = new TreeSet<>();
        if (args.length > 3 && Files.exists(Paths.get(args[3]))) {
            for (String l : Files.readAllLines(Paths.get(args[3]))) if (!l.isBlank()) tableTypes.add(l.trim());
        }
        Path reportFile = args.length > 4 ? Paths.get(args[4]) : out.resolve("pinned.tsv");
        List<Path> moreRes = new ArrayList<>(); // resources defined here (the AARs' res/) may be pinned too
        for (int i = 5; i < args.length; i++) moreRes.add(Paths.get(args[i]));

        // 1. committed R classes
        List<Field> fields = new ArrayList<>();
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(src)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().toList();
        }
        for (Path p : rFiles) parseR(p, fields);

        // 2. resources defined in res/
        Map<String, Map<String, String>> defined = new TreeMap<>(); // type -> (R field name -> res name)
        Set<String> idsInValues = new TreeSet<>(), idsFromPlus = new TreeSet<>();
        if (Files.isDirectory(res)) scanRes(res, defined, idsInValues, idsFromPlus);
        Map<String, Map<String, String>> appDefined = new TreeMap<>();
        for (Map.Entry<String, Map<String, String>> e : defined.entrySet()) appDefined.put(e.getKey(), new TreeMap<>(e.getValue()));
        for (Path r : moreRes) if (Files.isDirectory(r)) scanRes(r, defined, idsInValues, new TreeSet<>());
        tableTypes.addAll(appDefined.keySet());

        // 3. one type byte per type: the one most R fields of that type use
        Map<String, Map<Integer, Integer>> bytesByType = new TreeMap<>();
        for (Field f : fields) bytesByType.computeIfAbsent(f.type, k -> new TreeMap<>())
                .merge(typeByte(f.value), 1, Integer::sum);
        Map<String, Integer> typeId = new TreeMap<>();
        List<String> notes = new ArrayList<>();
        Set<String> staged = new TreeSet<>();
        bytesByType.entrySet().stream()
                .sorted((a, b) -> Integer.compare(total(b.getValue()), total(a.getValue())))
                .forEach(e -> {
                    String t = e.getKey();
                    int best = e.getValue().entrySet().stream()
                            .max((x, y) -> x.getValue() != y.getValue().intValue()
                                    ? Integer.compare(x.getValue(), y.getValue()) : Integer.compare(y.getKey(), x.getKey()))
                            .get().getKey();
                    if (typeId.containsValue(best)) {
                        notes.add("type " + t + ": its R type byte 0x" + hex2(best) + " is taken by a type with more fields; not pinned");
                    } else if (best == 0x01 && !t.equals("attr")) {
                        // aapt 1 needs type 0x01 to be attr or empty ("First type is not attr!"):
                        // compile the type on a free staging id, MoveType.java moves it to 0x01 afterwards
                        staged.add(t);
                        typeId.put(t, best);
                    } else {
                        typeId.put(t, best);
                    }
                });

        Set<Integer> usedBytes = new TreeSet<>(typeId.values());
        for (Map<Integer, Integer> m : bytesByType.values()) usedBytes.addAll(m.keySet());
        usedBytes.add(0x01); // 0x01 stays attr or empty while aapt runs
        Map<String, Integer> stage = new TreeMap<>();
        for (String t : staged) {
            int b = 0x02;
            while (usedBytes.contains(b)) b++;
            usedBytes.add(b);
            stage.put(t, b);
        }

        // 4. value per (type,name): the one most R classes give; one name per id
        Map<String, Map<Integer, List<String>>> votes = new TreeMap<>();
        for (Field f : fields) votes.computeIfAbsent(f.type + "/" + f.name, k -> new TreeMap<>())
                .computeIfAbsent(f.value, k -> new ArrayList<>()).add(f.rClass);
        Map<String, String> status = new LinkedHashMap<>(); // rClass type name value -> status
        Map<Integer, String> byId = new HashMap<>();
        List<String[]> pins = new ArrayList<>(); // type, resName, id
        Set<String> pinnedTypes = new TreeSet<>();
        Map<String, Set<Integer>> usedEntries = new HashMap<>();
        for (Field f : fields) usedEntries.computeIfAbsent(hex2(typeByte(f.value)), k -> new TreeSet<>()).add(f.value & 0xffff);
        for (Map.Entry<String, Map<Integer, List<String>>> e : votes.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String name = e.getKey().substring(type.length() + 1);
            Integer tid = typeId.get(type);
            // the value most R classes give, preferring values on the type's chosen type byte
            int value = e.getValue().entrySet().stream()
                    .max((x, y) -> {
                        boolean xo = tid != null && typeByte(x.getKey()) == tid, yo = tid != null && typeByte(y.getKey()) == tid;
                        if (xo != yo) return xo ? 1 : -1;
                        return x.getValue().size() != y.getValue().size()
                                ? Integer.compare(x.getValue().size(), y.getValue().size()) : Integer.compare(y.getKey(), x.getKey());
                    }).get().getKey();
            String resName = defined.getOrDefault(type, Map.of()).get(name);
            String st;
            if (resName == null) st = "not-in-res";
            else if (!typeId.containsKey(type)) st = "type-not-pinnable";
            else if (typeByte(value) != typeId.get(type)) st = "type-byte-differs";
            else if (byId.containsKey(value)) st = "id-taken-by:" + byId.get(value);
            else {
                st = appDefined.getOrDefault(type, Map.of()).containsKey(name) ? "pinned" : "pinned-aar";
                byId.put(value, type + "/" + name);
                int at = stage.containsKey(type) ? (value & 0xff00ffff) | (stage.get(type) << 16) : value;
                pins.add(new String[] {type, resName, String.format("0x%08x", at)});
                pinnedTypes.add(type);
            }
            for (Map.Entry<Integer, List<String>> v : e.getValue().entrySet()) {
                String s = v.getKey() == value ? st : resName == null ? "not-in-res" : "value-outvoted";
                for (String rc : v.getValue()) status.put(rc + "\t" + type + "\t" + name + "\t" + String.format("0x%08x", v.getKey()), s);
            }
        }

        // 5. dummy pins for the other types in the table
        List<String> dummies = new ArrayList<>();
        for (String t : tableTypes) {
            if (pinnedTypes.contains(t)) continue;
            int b;
            if (stage.containsKey(t)) {
                b = stage.get(t);
            } else if (typeId.containsKey(t)) {
                b = typeId.get(t);
            } else if (t.equals("attr") && !typeId.containsValue(0x01)) {
                b = 0x01;
            } else {
                b = 0x02;
                while (usedBytes.contains(b)) b++;
                usedBytes.add(b);
                typeId.put(t, b);
            }
            Set<Integer> used = usedEntries.getOrDefault(hex2(typeId.getOrDefault(t, b)), Set.of());
            int entry = 0;
            while (used.contains(entry)) entry++;
            dummies.add(dummyItem(t));
            pins.add(new String[] {t, "aapt_type_pin", String.format("0x7f%02x%04x", b, entry)});
        }

        // 6. write
        Path values = out.resolve("values");
        Files.createDirectories(values);
        pins.sort((x, y) -> x[2].compareTo(y[2]));
        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(values.resolve("public.xml")))) {
            w.println("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
            w.println("<!-- generated by GenPublicXml.java from the committed R.java files; do not edit -->");
            w.println("<resources>");
            for (String d : dummies) w.println("  " + d);
            for (String[] p : pins) w.printf("  <public type=\"%s\" name=\"%s\" id=\"%s\" />%n", p[0], p[1], p[2]);
            w.println("</resources>");
        }
        Set<String> idsToDeclare = new TreeSet<>();
        for (String[] p : pins) if (p[0].equals("id") && !idsInValues.contains(p[1]) && !p[1].equals("aapt_type_pin")) idsToDeclare.add(p[1]);
        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(values.resolve("ids.xml")))) {
            w.println("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
            w.println("<!-- pinned ids that only @+id in res/ creates (aapt 1 pins only ids declared in values) -->");
            w.println("<resources>");
            for (String id : idsToDeclare) w.printf("  <item type=\"id\" name=\"%s\" />%n", id);
            w.println("</resources>");
        }
        Files.createDirectories(reportFile.toAbsolutePath().getParent());
        Path moves = reportFile.toAbsolutePath().getParent().resolve("type-moves.txt");
        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(moves))) {
            for (Map.Entry<String, Integer> e : stage.entrySet()) w.printf("%s %02x %02x%n", e.getKey(), e.getValue(), typeId.get(e.getKey()));
        }
        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(reportFile))) {
            w.println("# R class\ttype\tname\tvalue\tstatus");
            for (Map.Entry<String, String> e : status.entrySet()) w.println(e.getKey() + "\t" + e.getValue());
        }

        // 7. summary
        Map<String, Integer> counts = new TreeMap<>();
        for (String s : status.values()) counts.merge(s.replaceAll(":.*", ""), 1, Integer::sum);
        System.out.println("GenPublicXml: " + rFiles.size() + " R classes, " + fields.size() + " fields; "
                + (pins.size() - dummies.size()) + " pinned, " + idsToDeclare.size() + " ids declared, "
                + dummies.size() + " type pins; statuses " + counts);
        StringBuilder tb = new StringBuilder();
        for (Map.Entry<String, Integer> e : new TreeMap<>(typeId).entrySet()) tb.append(' ').append(e.getKey()).append("=0x").append(hex2(e.getValue()));
        System.out.println("GenPublicXml: type ids" + tb);
        for (Map.Entry<String, Integer> e : stage.entrySet())
            System.out.println("GenPublicXml: type " + e.getKey() + " staged on 0x" + hex2(e.getValue()) + ", to be moved to 0x" + hex2(typeId.get(e.getKey())));
        for (String n : notes) System.out.println("GenPublicXml: WARNING " + n);
        Map<String, Integer> odd = new TreeMap<>();
        for (Map.Entry<String, String> e : status.entrySet()) {
            String s = e.getValue();
            if (!s.startsWith("pinned") && !s.equals("not-in-res")) {
                String[] k = e.getKey().split("\t");
                odd.merge(k[0] + " " + k[1] + " " + s.replaceAll(":.*", ""), 1, Integer::sum);
            }
        }
        for (Map.Entry<String, Integer> e : odd.entrySet())
            System.out.println("GenPublicXml: WARNING not pinned (defined in res): " + e.getKey() + " x" + e.getValue());
    }

    static int total(Map<Integer, Integer> m) {
        return m.values().stream().mapToInt(Integer::intValue).sum();
    }

    static int typeByte(int v) {
        return (v >>> 16) & 0xff;
    }

    static String hex2(int b) {
        return String.format("%02x", b);
    }

    static String dummyItem(String t) {
        switch (t) {
            case "attr": return "<attr name=\"aapt_type_pin\" format=\"string\" />";
            case "id": return "<item type=\"id\" name=\"aapt_type_pin\" />";
            case "style": return "<style name=\"aapt_type_pin\" />";
            case "string": return "<string name=\"aapt_type_pin\"></string>";
            default: return "<item type=\"" + t + "\" name=\"aapt_type_pin\">@null</item>";
        }
    }

    // ---- R.java ----

    static void parseR(Path p, List<Field> out) throws IOException {
        String text = Files.readString(p)
                .replaceAll("(?s)/\\*.*?\\*/", " ")
                .replaceAll("//[^\n]*", " ");
        Matcher pm = Pattern.compile("package\\s+([\\w.]+)\\s*;").matcher(text);
        String rClass = (pm.find() ? pm.group(1) + "." : "") + "R";
        int top = text.indexOf('{', text.indexOf("class R"));
        Map<String, Map<String, Integer>> byType = new LinkedHashMap<>();
        String styleableBody = null;
        Matcher cm = CLASS.matcher(text);
        while (cm.find()) {
            if (cm.start() < top) continue;
            String type = cm.group(1);
            int open = cm.end() - 1, close = matchBrace(text, open);
            String body = text.substring(open + 1, close);
            if (type.equals("styleable")) {
                styleableBody = body;
            } else {
                Map<String, Integer> m = byType.computeIfAbsent(type, k -> new LinkedHashMap<>());
                Matcher fm = INT_FIELD.matcher(body);
                while (fm.find()) m.put(fm.group(1), (int) Long.parseLong(fm.group(2).replaceFirst("^0[xX]", ""),
                        fm.group(2).matches("0[xX].*") ? 16 : 10));
            }
            cm.region(close, text.length());
        }
        for (Map.Entry<String, Map<String, Integer>> e : byType.entrySet())
            for (Map.Entry<String, Integer> f : e.getValue().entrySet())
                out.add(new Field(rClass, e.getKey(), f.getKey(), f.getValue()));
        if (styleableBody != null) parseStyleable(rClass, styleableBody, byType.getOrDefault("attr", Map.of()), out);
    }

    /** Styleable index fields name attrs (Styleable_attr = i); the array element i is that attr's id. */
    static void parseStyleable(String rClass, String body, Map<String, Integer> attrs, List<Field> out) {
        Map<String, List<Integer>> arrays = new HashMap<>();
        Matcher am = ARRAY_INIT.matcher(body);
        while (am.find()) {
            List<Integer> ids = new ArrayList<>();
            for (String tok : am.group(2).split(",")) {
                tok = tok.trim();
                if (tok.isEmpty()) continue;
                if (tok.matches("0[xX][0-9a-fA-F]+")) ids.add((int) Long.parseLong(tok.substring(2), 16));
                else if (tok.matches("\\d+")) ids.add((int) Long.parseLong(tok));
                else if (tok.matches("(?:[\\w.]+\\.)?R\\.attr\\.\\w+") && !tok.startsWith("android.R.")) {
                    Integer v = attrs.get(tok.substring(tok.lastIndexOf('.') + 1));
                    ids.add(v == null ? 0 : v);
                } else ids.add(0); // android.R.attr.x or unknown: not ours
            }
            arrays.put(am.group(1), ids);
        }
        Matcher al = ARRAY_ALIAS.matcher(body);
        while (al.find()) if (arrays.containsKey(al.group(2)) && !arrays.containsKey(al.group(1))) arrays.put(al.group(1), arrays.get(al.group(2)));
        Matcher fm = INT_FIELD.matcher(body);
        while (fm.find()) {
            String f = fm.group(1);
            int index = Integer.parseInt(fm.group(2).replaceFirst("^0[xX]", ""), fm.group(2).matches("0[xX].*") ? 16 : 10);
            String styleable = null;
            for (String s : arrays.keySet()) if (f.startsWith(s + "_") && (styleable == null || s.length() > styleable.length())) styleable = s;
            if (styleable == null) continue;
            String attr = f.substring(styleable.length() + 1);
            List<Integer> ids = arrays.get(styleable);
            if (attr.startsWith("android_") || index >= ids.size() || (ids.get(index) >>> 24) != 0x7f) continue;
            out.add(new Field(rClass, "attr", attr, ids.get(index)));
        }
    }

    static int matchBrace(String s, int open) {
        int depth = 0;
        for (int i = open; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '{') depth++;
            else if (c == '}' && --depth == 0) return i;
        }
        throw new IllegalStateException("unbalanced braces");
    }

    // ---- res/ ----

    static void scanRes(Path res, Map<String, Map<String, String>> defined, Set<String> idsInValues,
                        Set<String> idsFromPlus) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.sorted().toList()) {
                if (!Files.isDirectory(dir)) continue;
                String type = dir.getFileName().toString().replaceFirst("-.*", "");
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : files.sorted().toList()) {
                        String fn = f.getFileName().toString();
                        if (type.equals("values")) {
                            if (!fn.endsWith(".xml")) continue;
                            Element root = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
                            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                                if (!(n instanceof Element e)) continue;
                                String tag = e.getTagName(), name = e.getAttribute("name");
                                if (name.isEmpty()) continue;
                                switch (tag) {
                                    case "string", "color", "dimen", "bool", "integer", "fraction", "style",
                                         "plurals", "drawable" -> def(defined, tag, name);
                                    case "string-array", "integer-array", "array" -> def(defined, "array", name);
                                    case "attr" -> { if (!name.startsWith("android:")) def(defined, "attr", name); }
                                    case "item" -> {
                                        String t = e.getAttribute("type");
                                        if (!t.isEmpty()) def(defined, t, name);
                                        if (t.equals("id")) idsInValues.add(name);
                                    }
                                    case "declare-styleable" -> {
                                        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                                            if (c instanceof Element a && a.getTagName().equals("attr")) {
                                                String an = a.getAttribute("name");
                                                boolean declares = !a.getAttribute("format").isEmpty()
                                                        || a.getElementsByTagName("enum").getLength() > 0
                                                        || a.getElementsByTagName("flag").getLength() > 0;
                                                if (declares && !an.startsWith("android:")) def(defined, "attr", an);
                                            }
                                        }
                                    }
                                    default -> { }
                                }
                            }
                        } else if (FILE_TYPES.contains(type)) {
                            def(defined, type, fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
                            if (fn.endsWith(".xml")) {
                                Matcher m = plusId.matcher(Files.readString(f));
                                while (m.find()) { def(defined, "id", m.group(1)); idsFromPlus.add(m.group(1)); }
                            }
                        }
                    }
                }
            }
        }
    }

    static void def(Map<String, Map<String, String>> defined, String type, String resName) {
        defined.computeIfAbsent(type, k -> new TreeMap<>()).put(resName.replace('.', '_'), resName);
    }
}
