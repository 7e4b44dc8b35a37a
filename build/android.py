#!/usr/bin/env python3
"""Android part of the Maven build (there is no Gradle/AGP here).

Called by exec-maven-plugin in generate-sources with:
  android.py <basedir> <aar-list-file> <package> <minSdk> <targetSdk>

1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (on javac's and surefire's path);
2. merges the AAR manifests into src/main/AndroidManifest.xml;
3. compiles every AAR's res/ and the app's with aapt2 and links them, against Debian's
   framework-res.apk, into target/android/resources.ap_ and R.java for the app package
   (and com.android.pnet, the embedded consent package);
4. writes one small R class per library package, with that library's symbols at the app's ids;
5. writes the test_config.properties that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base, aar_file, package, min_sdk, target_sdk = sys.argv[1:6]
EXTRA_PACKAGES = ["com.android.pnet"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

target = os.path.join(base, "target")
work = os.path.join(target, "android")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
for d in (work, gen):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
os.makedirs(classes, exist_ok=True)


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(" ".join(cmd[:6]) + " ...\n" + r.stdout + r.stderr)
        sys.exit(r.returncode)
    return r.stdout


def unpack_jar(data_zip, name):
    with data_zip.open(name) as f, zipfile.ZipFile(f) as jar:
        for entry in jar.infolist():
            n = entry.filename
            if (entry.is_dir() or n.endswith("module-info.class") or n.startswith("META-INF/versions/")
                    or re.match(r"META-INF/.*\.(SF|RSA|DSA|EC)$", n)):
                continue
            dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with jar.open(entry) as src, open(dest, "wb") as out:
                shutil.copyfileobj(src, out)


with open(aar_file) as f:
    aars = [p for p in f.read().strip().split(os.pathsep) if p.endswith(".aar")]

libs = []  # (dir, package) in class-path order
for i, aar in enumerate(aars):
    d = os.path.join(work, "aar", "%03d_%s" % (i, os.path.basename(aar)[:-4]))
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                unpack_jar(z, n)
            elif n.startswith(("res/", "assets/")) or n in ("AndroidManifest.xml", "R.txt"):
                if not n.endswith("/"):
                    z.extract(n, d)
    man = os.path.join(d, "AndroidManifest.xml")
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1) if os.path.exists(man) else None
    libs.append((d, pkg))

# 2. manifest: the library manifests' components and permissions join the app's (the app's own
#    entries win on a name clash), with ${applicationId} filled in
ANDROID = "http://schemas.android.com/apk/res/android"
ET.register_namespace("android", ANDROID)
ET.register_namespace("tools", "http://schemas.android.com/tools")
NAME = "{%s}name" % ANDROID
app_tree = ET.parse(os.path.join(base, "src/main/AndroidManifest.xml"))
root = app_tree.getroot()
application = root.find("application")
seen = {(e.tag, e.get(NAME)): e for e in list(root) + list(application)}


def join(parent, e, lib_pkg):
    name = e.get(NAME)
    if name and name.startswith(".") and e.tag in ("activity", "service", "provider", "receiver"):
        e.set(NAME, lib_pkg + name)
    key = (e.tag, e.get(NAME))
    if key not in seen:
        seen[key] = e
        parent.append(e)
    elif e.tag in ("activity", "service", "provider", "receiver"):
        have = {(c.tag, c.get(NAME)) for c in seen[key]}
        seen[key].extend(c for c in e if (c.tag, c.get(NAME)) not in have)


for d, pkg in libs:
    man = os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(man):
        continue
    lib = ET.parse(man).getroot()
    for e in lib:
        if e.tag in ("uses-permission", "permission"):
            join(root, e, pkg)
    for e in lib.find("application") if lib.find("application") is not None else []:
        join(application, e, pkg)
merged = os.path.join(work, "AndroidManifest.xml")
text = ET.tostring(root, encoding="unicode").replace("${applicationId}", package)
with open(merged, "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n' + text)

# 3. resources: libraries first (dependencies before dependents), the app's last, so later wins
flats = []
for d, _ in reversed(libs):
    if os.path.isdir(os.path.join(d, "res")):
        z = d + ".flat.zip"
        run(["aapt2", "compile", "--dir", os.path.join(d, "res"), "-o", z])
        flats.append(z)
app_res = os.path.join(base, "src/main/res")
z = os.path.join(work, "app.flat.zip")
run(["aapt2", "compile", "--dir", app_res, "-o", z])
flats.append(z)

apk = os.path.join(work, "resources.ap_")
symbols = os.path.join(work, "R.txt")
cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "--manifest", merged, "--java", gen,
       "--output-text-symbols", symbols, "--auto-add-overlay", "--warn-manifest-validation",
       "--min-sdk-version", min_sdk, "--target-sdk-version", target_sdk,
       "--extra-packages", ":".join(EXTRA_PACKAGES)]
for f in flats:
    cmd += ["-R", f]
assets = os.path.join(base, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
run(cmd)

# 4. library R classes, only each library's own symbols, with the app's ids
table = {}
for line in open(symbols):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    table[(typ, name)] = (kind, value)
done = {package} | set(EXTRA_PACKAGES)
for d, pkg in libs:
    rtxt = os.path.join(d, "R.txt")
    if not pkg or pkg in done or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in table:
            types.setdefault(parts[1], []).append(parts[2])
    src = ["package %s;\n\npublic final class R {" % pkg]
    for typ in sorted(types):
        src.append("  public static final class %s {" % typ)
        for name in types[typ]:
            kind, value = table[(typ, name)]
            src.append("    public static final %s %s = %s;" % (kind, name, value.replace("{", "new int[] {") if kind == "int[]" else value))
        src.append("  }")
    src.append("}\n")
    path = os.path.join(gen, pkg.replace(".", "/"))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as f:
        f.write("\n".join(src))

# 5. Robolectric's view of the app
cfg = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
            % (apk, merged, package))
