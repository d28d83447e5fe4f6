#!/usr/bin/env bash
# Whole-tree check: compiles src/main, src/pending and stubs together (Kotlin, then Java) and lists
# every error per file with its owning part. Never fails. Results: target/check/.
# Usage, from the project's root: bash tools/check.sh [--fresh]
cd "$(dirname "$0")/.." || exit 0
mkdir -p target/check
exec 9>target/check.lock
flock 9
python3 tools/check.py "$@" || true
exit 0
