#!/bin/bash
# Compiles src/main/res plus the res/ of every AAR in <build dir>/aar into <build dir>/resources.ap_
# with Debian's aapt (v1), and writes the R classes that are not committed under src/main/java
# to <build dir>/generated-sources/r.
# usage: aapt.sh <module basedir> <build dir> [more packages to write R for, colon-separated] [pin AAR res: true|false]
set -euo pipefail
base=$1; out=$2; own=${3:-}; pinAar=${4:-true}
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "aapt.sh: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
java=${JAVA_HOME:+$JAVA_HOME/bin/}java

x=$out/aar-res; pins=$out/pinned-res; gen=$out/aapt-r; src=$out/generated-sources/r
rm -rf "$x" "$pins" "$gen" "$src"; mkdir -p "$x" "$pins" "$gen" "$src"

# 1. unpack the AARs; each res/ becomes an overlay, each package with symbols gets an R class.
#    The copies (never the AARs) get three rewrites aapt 1 needs for this androidx set:
#    values: <id name="x"/> -> <item type="id" name="x"/>; no format= on android: attrs in styleables;
#    layouts: forward "@id/x" -> "@+id/x" (material 1.4.0 refers to ids defined further down).
S=(); P=()
for aar in "$out"/aar/*.aar; do
  d=$x/$(basename "$aar" .aar)
  unzip -qq -o "$aar" -d "$d"
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g;
       s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g;
       s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    S+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -n "$own" ] && P+=("$own")

# 2. types in the table (AAR R.txt files, the app's res folders and value tags)
{ cat "$x"/*/R.txt 2>/dev/null | awk '{print $2}'
  ls "$base/src/main/res" 2>/dev/null | sed 's/-.*//'
  cat "$base"/src/main/res/values*/*.xml 2>/dev/null | grep -o '<[a-z-]*[ >]\|type="[a-z]*"' \
    | sed 's/[<> "]//g; s/^type=//; s/^\(string\|integer\)-array$/array/'
  grep -rqs '@+id/' "$base/src/main/res" && echo id
} | grep -xE 'anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|transition|xml' \
  | sort -u > "$out/aapt-types.txt" || true

# 3. public.xml + ids.xml (+ type-moves.txt) from the committed R.java files: only entries defined in src/main/res
#    (with pinAar=true also entries the AARs define, so R classes that list AAR resources match too)
aarRes=(); [ "$pinAar" = true ] && for ((i = 1; i < ${#S[@]}; i += 2)); do aarRes+=("${S[$i]}"); done
"$java" "$(dirname "$0")/GenPublicXml.java" "$base/src/main/java" "$base/src/main/res" "$pins" \
  "$out/aapt-types.txt" "$out/pinned.tsv" "${aarRes[@]}"

# 4. aapt: first -S wins on a name clash, so the app's res comes first, then the pins
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
res=(); [ -d "$base/src/main/res" ] && res=(-S "$base/src/main/res")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${res[@]}" -S "$pins" "${S[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J "$gen" \
  -F "$out/resources.ap_"

# 5. types staged off 0x01 (aapt 1 keeps 0x01 for attr) move to the id the committed R classes use,
#    in resources.ap_ and in the R classes aapt wrote
while read -r t from to; do
  "$java" "$(dirname "$0")/MoveType.java" "$out/resources.ap_" "$from" "$to"
  find "$gen" -name R.java -exec sed -i -E "s/0x7f${from}([0-9a-f]{4})/0x7f${to}\1/g" {} +
done < "$out/type-moves.txt"

# 6. an R class committed under src/main/java wins: don't compile a second copy of it
n=0; c=0
while read -r f; do
  if [ -f "$base/src/main/java/$f" ]; then
    c=$((c+1))
  else
    mkdir -p "$src/$(dirname "$f")"; cp "$gen/$f" "$src/$f"; n=$((n+1))
  fi
done < <(cd "$gen" && find . -name R.java | sed 's#^\./##' | sort)
echo "aapt.sh: wrote $out/resources.ap_ ($(( ${#S[@]} / 2 )) AAR res folders), $c R classes committed, $n generated"
