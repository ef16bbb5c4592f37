// The stand-in's store: small plain-text files of records.
//
// A file is a list of records, one per line:   kind<TAB>key=value<TAB>key=value...
// Values are escaped (\\ \t \n \r) so a line never holds a raw tab or newline; keys are plain
// words. Lines starting with '#' and blank lines are skipped. A missing file reads as empty.
// A field that is absent reads as "" (or 0 / false through num / flag), so later code can add
// fields and kinds without migrating older files.
//
// Writes replace the whole file: the new text goes to a temp file beside it that is then renamed
// over it, so a reader in any process sees either the old or the new file, never half of one.
// `update` also holds a lock file (<file>.lock, created exclusively) around read-modify-write, so
// two processes writing the same file at once take turns instead of losing each other's change.

use crate::wire::{CORE, Res, fail};
use std::fs;
use std::io::{ErrorKind, Write};
use std::path::{Path, PathBuf};
use std::time::{Duration, SystemTime};

#[derive(Clone, Debug, Default, PartialEq)]
pub struct Rec {
    pub kind: String,
    pub fields: Vec<(String, String)>,
}

impl Rec {
    pub fn new(kind: &str) -> Self {
        Rec { kind: kind.into(), fields: Vec::new() }
    }
    /// Builder form: Rec::new("msg").with("id", &id).with("at", now)
    pub fn with(mut self, key: &str, val: impl ToString) -> Self {
        self.set(key, val);
        self
    }
    pub fn get(&self, key: &str) -> &str {
        self.fields.iter().find(|(k, _)| k == key).map(|(_, v)| v.as_str()).unwrap_or("")
    }
    pub fn has(&self, key: &str) -> bool {
        self.fields.iter().any(|(k, _)| k == key)
    }
    pub fn num(&self, key: &str) -> i64 {
        self.get(key).parse().unwrap_or(0)
    }
    pub fn flag(&self, key: &str) -> bool {
        matches!(self.get(key), "1" | "true")
    }
    /// Some(value) when the field is present and not empty.
    pub fn opt(&self, key: &str) -> Option<String> {
        Some(self.get(key)).filter(|v| !v.is_empty()).map(String::from)
    }
    pub fn set(&mut self, key: &str, val: impl ToString) {
        let val = val.to_string();
        match self.fields.iter_mut().find(|(k, _)| k == key) {
            Some(f) => f.1 = val,
            None => self.fields.push((key.into(), val)),
        }
    }
    pub fn unset(&mut self, key: &str) {
        self.fields.retain(|(k, _)| k != key);
    }
}

/// The records of one file, in file order.
#[derive(Clone, Debug, Default)]
pub struct Doc {
    pub recs: Vec<Rec>,
}

impl Doc {
    pub fn all<'a>(&'a self, kind: &'a str) -> impl Iterator<Item = &'a Rec> + 'a {
        self.recs.iter().filter(move |r| r.kind == kind)
    }
    pub fn one(&self, kind: &str) -> Option<&Rec> {
        self.recs.iter().find(|r| r.kind == kind)
    }
    /// The first record of `kind` whose `key` field equals `val`.
    pub fn find(&self, kind: &str, key: &str, val: &str) -> Option<&Rec> {
        self.recs.iter().find(|r| r.kind == kind && r.get(key) == val)
    }
    pub fn find_mut(&mut self, kind: &str, key: &str, val: &str) -> Option<&mut Rec> {
        self.recs.iter_mut().find(|r| r.kind == kind && r.get(key) == val)
    }
    pub fn push(&mut self, rec: Rec) {
        self.recs.push(rec);
    }
    /// The record of `kind` with `key` = `val`, added empty (with that field) if missing.
    pub fn upsert(&mut self, kind: &str, key: &str, val: &str) -> &mut Rec {
        let i = match self.recs.iter().position(|r| r.kind == kind && r.get(key) == val) {
            Some(i) => i,
            None => {
                self.recs.push(Rec::new(kind).with(key, val));
                self.recs.len() - 1
            }
        };
        &mut self.recs[i]
    }
}

fn escape(s: &str, out: &mut String) {
    for c in s.chars() {
        match c {
            '\\' => out.push_str("\\\\"),
            '\t' => out.push_str("\\t"),
            '\n' => out.push_str("\\n"),
            '\r' => out.push_str("\\r"),
            c => out.push(c),
        }
    }
}

fn unescape(s: &str) -> String {
    let mut out = String::with_capacity(s.len());
    let mut it = s.chars();
    while let Some(c) = it.next() {
        if c != '\\' {
            out.push(c);
            continue;
        }
        match it.next() {
            Some('t') => out.push('\t'),
            Some('n') => out.push('\n'),
            Some('r') => out.push('\r'),
            Some(o) => out.push(o),
            None => out.push('\\'),
        }
    }
    out
}

pub fn render(doc: &Doc) -> String {
    let mut s = String::from("# tern stand-in store v1\n");
    for r in &doc.recs {
        escape(&r.kind, &mut s);
        for (k, v) in &r.fields {
            s.push('\t');
            escape(k, &mut s);
            s.push('=');
            escape(v, &mut s);
        }
        s.push('\n');
    }
    s
}

pub fn parse(text: &str) -> Doc {
    let mut doc = Doc::default();
    for line in text.lines() {
        if line.is_empty() || line.starts_with('#') {
            continue;
        }
        let mut parts = line.split('\t');
        let mut rec = Rec::new(&unescape(parts.next().unwrap_or("")));
        for p in parts {
            let (k, v) = p.split_once('=').unwrap_or((p, ""));
            rec.fields.push((unescape(k), unescape(v)));
        }
        doc.recs.push(rec);
    }
    doc
}

/// Reads a file; a missing file is an empty Doc.
pub fn load(path: &Path) -> Res<Doc> {
    match fs::read_to_string(path) {
        Ok(t) => Ok(parse(&t)),
        Err(e) if e.kind() == ErrorKind::NotFound => Ok(Doc::default()),
        Err(e) => Err(e.into()),
    }
}

/// Writes a whole file through a temp file and a rename.
pub fn save(path: &Path, doc: &Doc) -> Res<()> {
    let dir = path.parent().unwrap_or(Path::new("."));
    fs::create_dir_all(dir)?;
    let name = path.file_name().and_then(|n| n.to_str()).unwrap_or("store");
    let tmp = dir.join(format!(".{name}.{}.{}.tmp", std::process::id(), crate::util::hex(&crate::util::random(6)?)));
    let res = (|| -> std::io::Result<()> {
        let mut f = fs::File::create(&tmp)?;
        f.write_all(render(doc).as_bytes())?;
        f.sync_data()?;
        fs::rename(&tmp, path)
    })();
    if res.is_err() {
        let _ = fs::remove_file(&tmp);
    }
    Ok(res?)
}

/// Read-modify-write of one file under its lock. When `f` refuses, nothing is written.
pub fn update<T>(path: &Path, f: impl FnOnce(&mut Doc) -> Res<T>) -> Res<T> {
    let _lock = Lock::take(path)?;
    let mut doc = load(path)?;
    let out = f(&mut doc)?;
    save(path, &doc)?;
    Ok(out)
}

/// A lock file beside the store file, removed on drop. One left behind by a crashed process is
/// taken over once it is older than STALE.
struct Lock(PathBuf);

const STALE: Duration = Duration::from_secs(10);
const GIVE_UP: Duration = Duration::from_secs(15);

impl Lock {
    fn take(path: &Path) -> Res<Lock> {
        let mut name = path.as_os_str().to_owned();
        name.push(".lock");
        let lock = PathBuf::from(name);
        if let Some(dir) = lock.parent() {
            fs::create_dir_all(dir)?;
        }
        let start = SystemTime::now();
        loop {
            match fs::OpenOptions::new().write(true).create_new(true).open(&lock) {
                Ok(mut f) => {
                    let _ = write!(f, "{}", std::process::id());
                    return Ok(Lock(lock));
                }
                Err(e) if e.kind() == ErrorKind::AlreadyExists => {
                    let age = fs::metadata(&lock)
                        .and_then(|m| m.modified())
                        .ok()
                        .and_then(|t| t.elapsed().ok());
                    if age.is_some_and(|a| a > STALE) {
                        let _ = fs::remove_file(&lock);
                        continue;
                    }
                    if start.elapsed().unwrap_or_default() > GIVE_UP {
                        return fail(CORE, format!("The store file {} stayed locked by another client; try again.", path.display()));
                    }
                    std::thread::sleep(Duration::from_millis(3));
                }
                Err(e) => return Err(e.into()),
            }
        }
    }
}

impl Drop for Lock {
    fn drop(&mut self) {
        let _ = fs::remove_file(&self.0);
    }
}
