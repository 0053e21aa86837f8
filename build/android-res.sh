#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project dir.
# In:  target/aars/*.aar (maven-dependency-plugin), src/main/java, build/not-built.txt, src/main/res
# Out: target/app-src        <- src/main/java less the paths in build/not-built.txt, and stubs/* but the server
#      target/glide-src      <- the @GlideModule that Glide's compiler reads (pom.xml: glide-module, glide)
#      target/classes        <- classes.jar (+ libs/*.jar) of every AAR, and the compiled library R classes
#      target/resources.apk  <- the app's and the AARs' resources linked against Debian's framework-res
#      target/test-classes/com/android/tools/test_config.properties <- where Robolectric finds apk + manifest
# Needs: apt-get install -y aapt android-framework-res unzip   (aapt brings /usr/bin/aapt2)
set -euo pipefail
PKG="$1"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
AAPT2=/usr/bin/aapt2
[ -f "$FW" ] && [ -x "$AAPT2" ] || { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

# --- 0. the sources that are built
rm -rf "$T/app-src" && mkdir -p "$T" && cp -r src/main/java "$T/app-src"
grep -vE '^(#|$)' build/not-built.txt | while read -r path reason; do rm -rf "$T/app-src/$path"; done
for d in stubs/*/; do [ "$d" = stubs/server/ ] || cp -r "$d". "$T/app-src/"; done
# the older version's @GlideModule, compiled first on its own: Glide's compiler makes GlideApp from its class (pom.xml)
GLIDE_MODULE=com/velvaza/library/util/CustomGlideModule.kt
rm -rf "$T/glide-src" && mkdir -p "$T/glide-src" && cp "$T/app-src/$GLIDE_MODULE" "$T/glide-src/"

rm -rf "$T/aar" "$T/r-gen" "$T/res-compiled"
mkdir -p "$T/aar" "$T/classes" "$T/r-gen" "$T/res-compiled" "$T/test-classes/com/android/tools"

# --- 1. AARs: classes -> target/classes; res compiled to flat zips; manifest package -> --extra-packages
overlays=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); d="$T/aar/$name"
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do   # unzip exits 11 when the -x pattern matched nothing
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$T/classes" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; fi
    # Kotlin finds a library's top-level functions (okdownload ktx) through its META-INF/*.kotlin_module
    if [ -f "$j" ]; then unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]; fi
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  "$AAPT2" compile --dir "$d/res" -o "$T/res-compiled/$name.zip"
  overlays+=(-R "$T/res-compiled/$name.zip")
done
"$AAPT2" compile --dir src/main/res -o "$T/res-compiled/app.zip"
# SmartRefreshLayout 2.0.x, rxlifecycle2's components, Album and Durban were compiled against the support library:
# re-point them at androidx, as Jetifier would
jetify=(); for d in com/scwang com/trello com/yanzhenjie; do [ -d "$T/classes/$d" ] && jetify+=("$T/classes/$d"); done
[ ${#jetify[@]} -eq 0 ] || java build/Jetify.java "${jetify[@]}"

# --- 2. the committed R.java's ids -> aapt2 --stable-ids (R.java spells style names with '_' for '.')
RJAVA="src/main/java/${PKG//.//}/R.java"
grep -rhoE '<style[^>]*name="[^"]+"' src/main/res $T/aar/*/res 2>/dev/null | sed -E 's/.*name="([^"]+)"/\1/' | sort -u > "$T/style-names.txt"
awk -v pkg="$PKG" '
  function num(s,   i, v) { if (s !~ /^0[xX]/) return s + 0
    v = 0; s = tolower(substr(s, 3)); for (i = 1; i <= length(s); i++) v = v * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1
    return v }
  FNR == NR { m = $0; gsub(/\./, "_", m); style[m] = $0; next }
  /static final class / { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i + 1); next }
  type != "styleable" && /static final int [A-Za-z0-9_]+ *= *(0[xX][0-9a-fA-F]+|[0-9]+)/ {
    l = $0; sub(/.*static final int /, "", l); split(l, kv, /[ =;]+/)
    name = kv[1]; if (type == "style" && (name in style)) name = style[name]
    printf "%s:%s/%s = 0x%08x\n", pkg, type, name, num(kv[2]) }' "$T/style-names.txt" "$RJAVA" > "$T/stable-ids.txt"

# --- 3. link. -R overlays: later ones win, so the app's res go last
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# com.just.agentweb: the app reaches Material's design_bottom_sheet id through AgentWeb's R (AgentWeb is a stand-in)
pkgs+=(com.just.agentweb)
# the older version's module R classes: one resource set for all, so each holds every linked resource
pkgs+=(com.ralreza.home com.ralreza.mine com.ralreza.classify com.ralreza.live com.ralreza.reward com.velvaza.library)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd:)
"$AAPT2" link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R "$T/res-compiled/app.zip" "${assets[@]}" \
  --stable-ids "$T/stable-ids.txt" -o "$T/resources.apk" --java "$T/r-gen" --extra-packages "$extra"

# --- 4. every resource that is linked keeps the committed id
GEN_R="$T/r-gen/${PKG//.//}/R.java"
ids() { awk '/static final class /{for(i=1;i<=NF;i++) if($i=="class") t=$(i+1)}
  t!="styleable" && /static final int [A-Za-z0-9_]+ *=/ {l=$0; sub(/.*static final int /,"",l); split(l,kv,/[ =;]+/); v=kv[2]
    if (v ~ /^0[xX]/) {s=tolower(substr(v,3)); n=0; for(i=1;i<=length(s);i++) n=n*16+index("0123456789abcdef",substr(s,i,1))-1; v=n}
    printf "%s.%s=%d\n", t, kv[1], v}' "$1" | sort; }
ids "$RJAVA" > "$T/ids-committed.txt"; ids "$GEN_R" > "$T/ids-linked.txt"
bad=$(awk -F= 'NR == FNR { id[$1] = $2; next } ($1 in id) && id[$1] != $2 { print $1 ": committed " id[$1] ", linked " $2 }' "$T/ids-committed.txt" "$T/ids-linked.txt")
if [ -n "$bad" ]; then echo "ERROR: linked resources whose id is not the committed one :" >&2; echo "$bad" | head -20 >&2; exit 1; fi
clash=$(awk -F= 'NR == FNR { name[$2] = $1; next } ($2 in name) && name[$2] != $1 { print $1 " takes the id of " name[$2] }' "$T/ids-committed.txt" "$T/ids-linked.txt")
if [ -n "$clash" ]; then echo "ERROR: linked resources on committed ids of other names:" >&2; echo "$clash" | head -20 >&2; exit 1; fi
# The app's R (compiled in place of the committed copy in app-src): the committed R.java's names with their
# committed values, plus the linked resources it does not name (an older layout's new ids, for the synthetic views)
awk 'function cls(l,  i, n, f) { n = split(l, f, /[ \t{]+/); for (i = 1; i <= n; i++) if (f[i] == "class") return f[i + 1] }
  FNR == NR { if ($0 ~ /static final class /) t = cls($0)
    if (t != "" && match($0, /static final int(\[\])? [A-Za-z0-9_]+ *=/)) {
      l = substr($0, RSTART, RLENGTH); sub(/static final int(\[\])? /, "", l); sub(/ *=/, "", l); have[t "." l] = 1 }
    next }
  FILENAME == ARGV[2] { if ($0 ~ /static final class /) { t = cls($0); if (!(t in types)) { types[t] = 1; order[++nt] = t } }
    if (more) { add[t] = add[t] "\n" $0; if ($0 ~ /};/) more = 0; next }
    if (t != "" && match($0, /static final int(\[\])? [A-Za-z0-9_]+ *=/)) {
      l = substr($0, RSTART, RLENGTH); sub(/static final int(\[\])? /, "", l); sub(/ *=/, "", l)
      if (!((t "." l) in have)) { add[t] = add[t] "\n" $0; if ($0 ~ /= *\{/ && $0 !~ /};/) more = 1 } }
    next }
  /static final class / { t = cls($0); seen[t] = 1 }
  /^    }$/ && t != "" { if (add[t] != "") print substr(add[t], 2); t = "" }
  /^}$/ { for (i = 1; i <= nt; i++) if (!(order[i] in seen) && add[order[i]] != "")
      printf "    public static final class %s {%s\n    }\n", order[i], add[order[i]] }
  { print }' "$RJAVA" "$GEN_R" "$RJAVA" > "$T/app-src/${PKG//.//}/R.java"
rm "$GEN_R"
find "$T/r-gen" -name R.java > "$T/r-gen.list"
javac -nowarn -encoding UTF-8 --release 11 -d "$T/classes" @"$T/r-gen.list"

# --- 5. what the Android Gradle plugin would hand Robolectric (binary resources mode)
ABS=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ABS/src/main/AndroidManifest.xml
android_resource_apk=$ABS/$T/resources.apk
android_custom_package=$PKG
PROPS
echo "android-res: $(ls "$T"/aars/*.aar | wc -l) AARs, $((${#overlays[@]} / 2)) res sets linked, $(wc -l < "$T/r-gen.list") R classes"
