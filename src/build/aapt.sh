#!/bin/bash
# unpack: each target/aar-files/*.aar into target/aars/<name>/
# aapt:   Debian's aapt (v1) over the app res + every AAR's res; R.java for the app, for every package the app's code
#         imports R from, and for every AAR package that has resources; target/resources.ap_ for Robolectric.
set -euo pipefail
mode=$1; base=$2; target=$3
aars=$target/aars
case $mode in
unpack)
  mkdir -p "$aars"
  for f in "$target"/aar-files/*.aar; do
    d=$aars/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
      # the old support library is there only for ARouter's and SmartRefreshLayout's classes; its resources repeat androidx's
      if grep -q 'package="android\.support' "$d/AndroidManifest.xml"; then rm -rf "$d/res" "$d/R.txt"; fi
      # SmartRefreshLayout is built against the support library only: its classes get the AndroidX names
      case $(basename "$d") in refresh-*) python3 "$base/src/build/jetify.py" "$d/classes.jar";; esac
      # AAR values are written for aapt2; aapt (v1) wants <item type="id"> for <id>, and no format on re-declared android: attrs
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
          -e 's#<id name="([^"]*)"></id>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
          -e 's#<attr name="android:lStar"/>##g'
        # aapt (v1) resolves @id/x only if x already exists: forward references in layouts become @+id/x
        find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
      fi
    fi
  done ;;
aapt)
  gen=$target/generated-sources/r; apk=$target/resources.ap_
  rm -rf "$gen"; mkdir -p "$gen"
  res_args=(); pkgs=()
  # the app's own packages that import R (one resource tree serves them all)
  while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < "$base/src/build/r-packages.txt"
  for d in "$aars"/*/; do
    d=${d%/}
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  done
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$gen" -F "$apk"
  # android:lStar (API 31) is unknown to this framework-res: core reads it as the app attr lStar, at the same index
  grep -rl 'ColorStateListItem_lStar' "$gen" | xargs -r sed -i -E \
    's#^( *public static )(final )?int ColorStateListItem_lStar( *= *[0-9]+;)#&\n\1\2int ColorStateListItem_android_lStar\3#' ;;
esac
