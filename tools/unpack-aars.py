#!/usr/bin/env python3
"""Unpack AARs in one process (a JVM `jar xf` per archive costs ~0.3 s each).
Usage: unpack-aars.py <aar-files dir> <aar unpack dir> <classes dest dir>
Each X.aar -> <aar unpack dir>/X/ ; its classes.jar and libs/*.jar are extracted into <classes dest dir>."""
import io, os, sys, zipfile
src, aar_dir, dest = sys.argv[1:4]
n = 0
seen = {}  # META-INF/*.kotlin_module name -> AAR: a clash would hide top-level Kotlin functions from kotlinc
for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
    if not f.endswith(".aar"):
        continue
    d = os.path.join(aar_dir, f[:-4])
    with zipfile.ZipFile(os.path.join(src, f)) as z:
        z.extractall(d)
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as cj:
                    for e in cj.infolist():
                        if e.filename == "META-INF/MANIFEST.MF":
                            continue
                        if e.filename.endswith(".kotlin_module"):
                            data = cj.read(e.filename)
                            if e.filename in seen and seen[e.filename][1] != data:
                                print("unpack-aars: warning: %s in both %s and %s (kept the first)" % (e.filename, seen[e.filename][0], f))
                                continue
                            seen[e.filename] = (f, data)
                        cj.extract(e, dest)
    n += 1
print("unpack-aars: %d AARs from %s" % (n, src))
