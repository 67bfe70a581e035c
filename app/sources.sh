#!/bin/bash
# Copies the sources the app module compiles into one folder: the project's src/main/java and the
# stand-ins in stubs/src/main/java, less the files listed in app/excluded.txt (paths under
# src/main/java; '#' starts a comment). kotlin-maven-plugin has no exclude list, so both compilers
# read this copy. usage: sources.sh <project root> <out dir>
set -euo pipefail
root=$1; out=$2
rm -rf "$out"; mkdir -p "$out"
cp -r "$root/src/main/java/." "$out/"
[ -d "$root/stubs/src/main/java" ] && cp -r "$root/stubs/src/main/java/." "$out/"
n=0
while read -r f; do
  f=${f%%#*}; f=${f%"${f##*[![:space:]]}"}
  [ -z "$f" ] && continue
  rm -f "$out/$f"; n=$((n+1))
done < "$(dirname "$0")/excluded.txt"
echo "sources.sh: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) source files, $n excluded"
