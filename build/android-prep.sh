#!/usr/bin/env bash
# Puts the AAR dependencies on the class path and links the resources with Debian's aapt.
# Called by Maven (exec-maven-plugin, generate-sources) from the project root.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/x" "$T/generated-sources/r" "$T/r-txt"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/r-txt"

libres=()
for aar in "$T"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  out="$T/classes"; [ -f "$T/aar/main/$name.aar" ] || out="$T/test-classes"
  d="$T/aar/x/$name"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  [ "$out" = "$T/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt1 reads neither aapt2's <id name=""/> nor a format on android: attrs, and wants ids declared first
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  if [ -f "$d/R.txt" ]; then
    mkdir -p "$d/res/values"
    { echo '<resources>'; awk '$2 == "id" {print "<item type=\"id\" name=\"" $3 "\"/>"}' "$d/R.txt"; echo '</resources>'; } \
      > "$d/res/values/aapt1-ids.xml"
  fi
  libres+=(-S "$d/res")
done

aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${libres[@]}" --extra-packages com.toto.jcyj.mvmix \
  -J "$T/generated-sources/r" --output-text-symbols "$T/r-txt" -F "$T/resources.apk"

# One R class per library package, holding the names of its own R.txt with the linked values
for d in "$T"/aar/x/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ ! -f "$T/generated-sources/r/${pkg//.//}/R.java" ] || continue
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; kind[key] = $1; next }
    { key = $2 " " $3; if (!(key in val) || seen[key]++) next; cls[$2] = cls[$2] \
        sprintf("    public static %s %s = %s;\n", kind[key], $3, val[key]) }
    END { print "package " pkg ";\npublic final class R {"
          for (c in cls) print "  public static final class " c " {\n" cls[c] "  }"
          print "}" }' "$T/r-txt/R.txt" "$d/R.txt" > "$T/generated-sources/r/${pkg//.//}/R.java"
done
