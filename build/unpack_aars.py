#!/usr/bin/env python3
"""Unpacks the AARs that android-deps copied to target/aars: each classes.jar (and libs/*.jar) into
target/classes, each res/ and AndroidManifest.xml into target/aar/<name>/. Kotlin module files are
kept under distinct names (androidx.core and youtube-player both ship core_release.kotlin_module)."""
import io
import os
import re
import shutil
import sys
import zipfile

target = sys.argv[1]
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
out_res = os.path.join(target, "aar")
shutil.rmtree(out_res, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unjar(data, prefix):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name == "module-info.class" or name.endswith("/module-info.class"):
                continue
            if re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|MF)$", name):
                continue
            if name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                name = "META-INF/" + prefix + "_" + os.path.basename(name)
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


for aar in sorted(os.listdir(aars)):
    if not aar.endswith(".aar"):
        continue
    stem = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        names = z.namelist()
        for n in names:
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                unjar(z.read(n), stem)
        dest = os.path.join(out_res, stem)
        os.makedirs(dest, exist_ok=True)
        if "AndroidManifest.xml" in names:
            with open(os.path.join(dest, "AndroidManifest.xml"), "wb") as f:
                f.write(z.read("AndroidManifest.xml"))
        for n in names:
            if n.startswith("res/") and not n.endswith("/"):
                path = os.path.join(dest, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(z.read(n))
