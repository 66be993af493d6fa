#!/usr/bin/env python3
"""Maven's generate-sources step (see pom.xml): unpacks the AARs that maven-dependency-plugin copied
to target/aars, puts their classes into target/classes, and runs Debian's aapt over the app's and the
AARs' resources. It makes target/app.ap_ (resources, manifest and assets, which Robolectric loads) and
the libraries' R classes in target/generated-sources/r; the app's own R is src/main/java/.../R.java."""
import glob
import os
import re
import shutil
import subprocess
import zipfile

APP_PACKAGE = "com.blogspot.selmevio.fullformandabbreviation"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
res_dirs, packages, ids = [], [], set()
for aar in sorted(glob.glob("target/aars/*/*.aar")):
    out = "target/aar/" + os.path.basename(aar)[:-4]
    shutil.rmtree(out, ignore_errors=True)
    zipfile.ZipFile(aar).extractall(out)
    for jar in glob.glob(out + "/classes.jar") + glob.glob(out + "/libs/*.jar"):
        zipfile.ZipFile(jar).extractall("target/classes")
    if os.path.isdir(out + "/res"):
        res_dirs.append(out + "/res")
        # Two forms that aapt v1 rejects: <id name="x"/>, and a format on an android: attr.
        for values in glob.glob(out + "/res/values*/*.xml"):
            with open(values, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r' format="[^"]*"', "", m.group(0)), text)
            with open(values, "w", encoding="utf-8") as f:
                f.write(text)
    r_txt = out + "/R.txt"
    if os.path.exists(r_txt) and os.path.getsize(r_txt):
        with open(out + "/AndroidManifest.xml", encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        with open(r_txt, encoding="utf-8") as f:
            ids.update(re.findall(r"^int id (\S+)", f.read(), re.M))

# AAR layouts refer to ids before they declare them: declare them all first.
os.makedirs("target/aar-ids/values", exist_ok=True)
with open("target/aar-ids/values/ids.xml", "w", encoding="utf-8") as f:
    f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")

shutil.rmtree("target/generated-sources/r", ignore_errors=True)
os.makedirs("target/generated-sources/r")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
for res in res_dirs + ["target/aar-ids"]:
    command += ["-S", res]
command += ["-A", "src/main/assets", "-I", FRAMEWORK, "-F", "target/app.ap_", "-J", "target/generated-sources/r",
            "--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(command, check=True)
os.remove("target/generated-sources/r/" + APP_PACKAGE.replace(".", "/") + "/R.java")
