#!/usr/bin/env python3
"""Copies a Kotlin compiler plug-in jar built for kotlin-compiler-embeddable (IntelliJ classes shaded under
org.jetbrains.kotlin.com.intellij) so that kotlin-maven-plugin, which runs the plain kotlin-compiler, can load
it: every class file's constant-pool strings name com.intellij again. Usage: unshade.py <in.jar> <out.jar>"""
import struct, sys, zipfile

SHADED = [(b"org/jetbrains/kotlin/com/intellij/", b"com/intellij/"), (b"org.jetbrains.kotlin.com.intellij.", b"com.intellij.")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def unshade(text):
    for old, new in SHADED:
        text = text.replace(old, new)
    return text


def rewrite_class(data):
    count = struct.unpack_from(">H", data, 8)[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from(">H", data, pos + 1)[0]
            text = unshade(data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


with zipfile.ZipFile(sys.argv[1]) as source, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as target:
    for entry in source.infolist():
        data = source.read(entry)
        target.writestr(entry.filename, rewrite_class(data) if entry.filename.endswith(".class") else unshade(data))
