#!/usr/bin/env python3
"""Makes R for com.draraZo and each library package, and the resource package Robolectric reads, with
Debian's aapt (v1) against framework-res.apk (API 29). aapt v1 can't read the libraries' res as they
ship, so copies of them are rewritten first: @macro inlined, <id> tags as items, no format on android:
attrs in styleables, fraction dimens as items, forward @id refs as @+id, res dirs above API 29
dropped, unknown android: attrs removed (in styleables renamed to a local android_X attr).

The app's manifest is merged with the libraries' (their providers, services, receivers, activities and
permissions, with ${applicationId} filled in) into <target>/AndroidManifest.xml, which aapt and
Robolectric read.

usage: aapt.py <app res dir> <manifest> <android-deps/target/aar> <target dir>"""
import xml.etree.ElementTree as ET
import os
import re
import shutil
import subprocess
import sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
API = 29
app_res, manifest, aar_dir, target = sys.argv[1:5]
work = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

dump = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/(\w+)", dump))
unknown_in_styleables = set()


def fix_values(text, macros):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)

    def styleable(m):
        body = m.group(0)
        body = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:\w+\")", r"<attr \1", body)
        body = re.sub(r"(<attr\s+name=\"android:\w+\")\s+format=\"[^\"]*\"", r"\1", body)

        def rename(a):
            name = a.group(1)
            if name in known:
                return a.group(0)
            unknown_in_styleables.add(name)
            return a.group(0).replace("android:" + name, "android_" + name)
        return re.sub(r"<attr\s+name=\"android:(\w+)\"[^>]*/>", rename, body)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*>[^<]*</item>",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def fix_xml(text):
    text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return text.replace('"@id/', '"@+id/')


def api_of(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


res_dirs, packages = [], []
for stem in sorted(os.listdir(aar_dir)):
    src = os.path.join(aar_dir, stem, "res")
    if not os.path.isdir(src) or not os.listdir(src):
        continue
    with open(os.path.join(aar_dir, stem, "AndroidManifest.xml"), encoding="utf-8") as f:
        packages.append(re.search(r"package=\"([^\"]+)\"", f.read()).group(1))
    dest = os.path.join(work, stem)
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, name), encoding="utf-8") as f:
                    for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>", f.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        if api_of(folder) > API:
            continue
        os.makedirs(os.path.join(dest, folder))
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            for _ in range(3):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = fix_values(text, macros) if folder.startswith("values") else fix_xml(text)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)
    res_dirs.append(dest)

local = os.path.join(work, "_local_attrs", "values")
os.makedirs(local)
with open(os.path.join(local, "attrs.xml"), "w") as f:
    f.write("<resources>\n" + "".join('  <attr name="android_%s" format="float|dimension|reference|integer|color|boolean|string"/>\n' % a
                                      for a in sorted(unknown_in_styleables)) + "</resources>\n")
res_dirs.append(os.path.dirname(local))

A = "{http://schemas.android.com/apk/res/android}"
ET.register_namespace("android", A[1:-1])
ET.register_namespace("tools", "http://schemas.android.com/tools")
app = ET.parse(manifest)
root, application = app.getroot(), app.getroot().find("application")
app_id = root.get("package")


def merge(parent, child):
    """Adds child to parent, or merges its children into the element of the same tag and name."""
    for old in parent.findall(child.tag):
        if old.get(A + "name") == child.get(A + "name"):
            for grandchild in child:
                merge(old, grandchild)
            return
    parent.append(child)


for stem in sorted(os.listdir(aar_dir)):
    path = os.path.join(aar_dir, stem, "AndroidManifest.xml")
    if not os.path.exists(path):
        continue
    with open(path, encoding="utf-8") as f:
        lib = ET.fromstring(f.read().replace("${applicationId}", app_id))
    for perm in lib.findall("uses-permission"):
        merge(root, perm)
    for element in (lib.find("application") if lib.find("application") is not None else []):
        merge(application, element)
for element in root.iter():
    for key in [k for k in element.attrib if k.startswith("{http://schemas.android.com/tools}")]:
        del element.attrib[key]
manifest = os.path.join(target, "AndroidManifest.xml")
app.write(manifest, encoding="utf-8", xml_declaration=True)

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
       "-J", gen, "-F", os.path.join(target, "resources.ap_"),
       "--extra-packages", ":".join(sorted(set(packages)))]
for d in [app_res] + res_dirs:
    cmd += ["-S", d]
assets = os.path.join(os.path.dirname(app_res), "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
sys.exit(subprocess.run(cmd).returncode)
