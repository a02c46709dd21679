#!/usr/bin/env python3
"""Copies the app's sources (src/main/java) into the build, less the files that build/excluded-sources.txt
names (first-commit files that don't compile yet; README says why for each)."""
import os
import shutil
import sys

root, dest = sys.argv[1:3]
src = os.path.join(root, "src", "main", "java")
with open(os.path.join(root, "build", "excluded-sources.txt"), encoding="utf-8") as f:
    excluded = {line.split("#")[0].strip() for line in f} - {""}
shutil.rmtree(dest, ignore_errors=True)
for folder, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(folder, name), src)
        if rel in excluded or not name.endswith((".kt", ".java")):
            continue
        os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(dest, rel))
