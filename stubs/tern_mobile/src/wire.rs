// The UniFFI wire format (contract version 26) as the Kotlin bindings in
// src/main/java/uniffi/tern_mobile read and write it:
// - RustBuffer / ForeignBytes / RustCallStatus, the structs that cross by value;
// - Writer / Reader for values serialized inside a buffer (big-endian; a String is an i32 byte
//   length then UTF-8; Option is a 0/1 byte then the value; a sequence is an i32 count then the
//   items; an enum is its i32 ordinal + 1; a record is its fields in the converter's read order);
// - the Wire trait plus the record! and wire_enum! macros that define wire types;
// - FfiArg / FfiRet, how bare arguments and results cross, and `call`, which runs a method body
//   and turns its Result into the status/return plumbing.

use std::panic::{AssertUnwindSafe, catch_unwind};

#[repr(C)]
pub struct RustBuffer {
    pub capacity: u64,
    pub len: u64,
    pub data: *mut u8,
}

impl RustBuffer {
    pub fn empty() -> Self {
        RustBuffer { capacity: 0, len: 0, data: std::ptr::null_mut() }
    }

    /// Hands a Vec over as a buffer. Even an empty one keeps the Vec's non-null pointer, since
    /// the Kotlin side reads every returned buffer through its data pointer.
    pub fn from_vec(v: Vec<u8>) -> Self {
        let mut v = std::mem::ManuallyDrop::new(v);
        RustBuffer { capacity: v.capacity() as u64, len: v.len() as u64, data: v.as_mut_ptr() }
    }

    /// Takes the buffer back as a Vec. It must have been made by `from_vec` (that is, by this
    /// library: every buffer the bindings pass in was allocated through ffi_*_rustbuffer_alloc).
    pub fn into_vec(self) -> Vec<u8> {
        if self.data.is_null() {
            return Vec::new();
        }
        unsafe { Vec::from_raw_parts(self.data, self.len as usize, self.capacity as usize) }
    }
}

#[repr(C)]
pub struct ForeignBytes {
    pub len: i32,
    pub data: *const u8,
}

#[repr(C)]
pub struct RustCallStatus {
    pub code: i8,
    pub error_buf: RustBuffer,
}

impl RustCallStatus {
    pub fn ok() -> Self {
        RustCallStatus { code: 0, error_buf: RustBuffer::empty() }
    }
}

// ---- errors ---------------------------------------------------------------------------------

// TernError variants, in the order FfiConverterTypeTernError.kt reads them (tag 1..7).
pub const UNKNOWN_SPACE: i32 = 1;
pub const NOT_CONFIGURED: i32 = 2;
pub const BAD_INVITE_CODE: i32 = 3;
pub const ALREADY_JOINED: i32 = 4;
pub const UNKNOWN_CHANNEL: i32 = 5;
pub const NOT_ALLOWED: i32 = 6;
pub const CORE: i32 = 7;

/// A refused call: the TernError variant tag and a sentence a person can read.
#[derive(Debug, Clone)]
pub struct Fail {
    pub code: i32,
    pub msg: String,
}

pub type Res<T> = Result<T, Fail>;

pub fn fail<T>(code: i32, msg: impl Into<String>) -> Res<T> {
    Err(Fail { code, msg: msg.into() })
}

impl From<std::io::Error> for Fail {
    fn from(e: std::io::Error) -> Self {
        Fail { code: CORE, msg: format!("The local store could not be read or written ({e}).") }
    }
}

// ---- serialized values ----------------------------------------------------------------------

#[derive(Default)]
pub struct Writer(pub Vec<u8>);

impl Writer {
    pub fn bytes(&mut self, b: &[u8]) {
        self.0.extend_from_slice(b);
    }
    pub fn i32(&mut self, v: i32) {
        self.bytes(&v.to_be_bytes());
    }
    pub fn str(&mut self, s: &str) {
        self.i32(s.len() as i32);
        self.bytes(s.as_bytes());
    }
    pub fn put<T: Wire + ?Sized>(&mut self, v: &T) {
        v.put(self);
    }
}

pub struct Reader<'a> {
    buf: &'a [u8],
    pos: usize,
}

impl<'a> Reader<'a> {
    pub fn new(buf: &'a [u8]) -> Self {
        Reader { buf, pos: 0 }
    }
    pub fn bytes(&mut self, n: usize) -> Res<&'a [u8]> {
        if self.buf.len() - self.pos < n {
            return fail(CORE, "An argument arrived cut short (malformed buffer).");
        }
        let s = &self.buf[self.pos..self.pos + n];
        self.pos += n;
        Ok(s)
    }
    pub fn i32(&mut self) -> Res<i32> {
        Ok(i32::from_be_bytes(self.bytes(4)?.try_into().unwrap()))
    }
    pub fn get<T: Wire>(&mut self) -> Res<T> {
        T::take(self)
    }
    pub fn done(&self) -> Res<()> {
        if self.pos != self.buf.len() {
            return fail(CORE, "An argument carried trailing bytes (malformed buffer).");
        }
        Ok(())
    }
}

/// A value that can be written into and read out of a buffer.
pub trait Wire: Sized {
    fn put(&self, w: &mut Writer);
    fn take(r: &mut Reader) -> Res<Self>;
}

/// Serializes one value into the bytes of a buffer.
pub fn to_buf<T: Wire>(v: &T) -> Vec<u8> {
    let mut w = Writer::default();
    v.put(&mut w);
    w.0
}

/// Reads one value that must fill the whole buffer.
pub fn from_buf<T: Wire>(b: &[u8]) -> Res<T> {
    let mut r = Reader::new(b);
    let v = T::take(&mut r)?;
    r.done()?;
    Ok(v)
}

macro_rules! wire_number {
    ($($t:ty),*) => {$(
        impl Wire for $t {
            fn put(&self, w: &mut Writer) {
                w.bytes(&self.to_be_bytes());
            }
            fn take(r: &mut Reader) -> Res<Self> {
                Ok(<$t>::from_be_bytes(r.bytes(std::mem::size_of::<$t>())?.try_into().unwrap()))
            }
        }
    )*};
}
wire_number!(u8, i8, u16, i16, u32, i32, u64, i64, f32, f64);

impl Wire for bool {
    fn put(&self, w: &mut Writer) {
        w.bytes(&[*self as u8]);
    }
    fn take(r: &mut Reader) -> Res<Self> {
        Ok(r.bytes(1)?[0] != 0)
    }
}

impl Wire for String {
    fn put(&self, w: &mut Writer) {
        w.str(self);
    }
    fn take(r: &mut Reader) -> Res<Self> {
        let n = r.i32()?;
        if n < 0 {
            return fail(CORE, "A string argument had a negative length.");
        }
        let b = r.bytes(n as usize)?;
        String::from_utf8(b.to_vec()).or_else(|_| fail(CORE, "A string argument was not UTF-8."))
    }
}

impl<T: Wire> Wire for Option<T> {
    fn put(&self, w: &mut Writer) {
        match self {
            None => w.bytes(&[0]),
            Some(v) => {
                w.bytes(&[1]);
                v.put(w);
            }
        }
    }
    fn take(r: &mut Reader) -> Res<Self> {
        match r.bytes(1)?[0] {
            0 => Ok(None),
            1 => Ok(Some(T::take(r)?)),
            _ => fail(CORE, "An optional argument had a bad tag."),
        }
    }
}

impl<T: Wire> Wire for Vec<T> {
    fn put(&self, w: &mut Writer) {
        w.i32(self.len() as i32);
        for v in self {
            v.put(w);
        }
    }
    fn take(r: &mut Reader) -> Res<Self> {
        let n = r.i32()?;
        if n < 0 {
            return fail(CORE, "A list argument had a negative length.");
        }
        (0..n).map(|_| T::take(r)).collect()
    }
}

/// Defines a record struct whose fields cross in the order given (copy it from the read() of
/// FfiConverterTypeXxx.kt).
macro_rules! record {
    ($(#[$m:meta])* $name:ident { $($f:ident : $t:ty),* $(,)? }) => {
        $(#[$m])*
        #[derive(Clone, Debug, PartialEq)]
        pub struct $name { $(pub $f: $t),* }
        impl $crate::wire::Wire for $name {
            fn put(&self, w: &mut $crate::wire::Writer) {
                $($crate::wire::Wire::put(&self.$f, w);)*
            }
            fn take(r: &mut $crate::wire::Reader) -> $crate::wire::Res<Self> {
                Ok($name { $($f: <$t as $crate::wire::Wire>::take(r)?),* })
            }
        }
        impl $crate::wire::FfiArg for $name {
            type Raw = $crate::wire::RustBuffer;
            fn lift(raw: Self::Raw) -> $crate::wire::Res<Self> {
                $crate::wire::from_buf(&raw.into_vec())
            }
        }
    };
}

/// Defines a field-less enum that crosses as its i32 ordinal + 1 (variants in the Kotlin order).
macro_rules! wire_enum {
    ($(#[$m:meta])* $name:ident { $($v:ident),* $(,)? }) => {
        $(#[$m])*
        #[derive(Clone, Copy, Debug, PartialEq, Eq)]
        pub enum $name { $($v),* }
        impl $name {
            pub const ALL: &'static [$name] = &[$($name::$v),*];
        }
        impl $crate::wire::Wire for $name {
            fn put(&self, w: &mut $crate::wire::Writer) {
                w.i32(*self as i32 + 1);
            }
            fn take(r: &mut $crate::wire::Reader) -> $crate::wire::Res<Self> {
                let n = r.i32()?;
                match Self::ALL.get((n as usize).wrapping_sub(1)) {
                    Some(v) => Ok(*v),
                    None => $crate::wire::fail($crate::wire::CORE,
                        format!("{} {} is not a known value.", stringify!($name), n)),
                }
            }
        }
        impl $crate::wire::FfiArg for $name {
            type Raw = $crate::wire::RustBuffer;
            fn lift(raw: Self::Raw) -> $crate::wire::Res<Self> {
                $crate::wire::from_buf(&raw.into_vec())
            }
        }
    };
}

// ---- bare arguments and results -------------------------------------------------------------

/// How an argument crosses: Raw is the C type in the exported signature.
pub trait FfiArg: Sized {
    type Raw;
    fn lift(raw: Self::Raw) -> Res<Self>;
}

/// A bare String argument: a buffer of its UTF-8 bytes, no length prefix.
impl FfiArg for String {
    type Raw = RustBuffer;
    fn lift(raw: RustBuffer) -> Res<Self> {
        String::from_utf8(raw.into_vec()).or_else(|_| fail(CORE, "A text argument was not UTF-8."))
    }
}

impl FfiArg for bool {
    type Raw = i8;
    fn lift(raw: i8) -> Res<Self> {
        Ok(raw != 0)
    }
}

macro_rules! ffi_arg_same {
    ($($t:ty),*) => {$(
        impl FfiArg for $t {
            type Raw = $t;
            fn lift(raw: $t) -> Res<Self> { Ok(raw) }
        }
    )*};
}
ffi_arg_same!(i8, u8, i16, u16, i32, u32, i64, u64, f32, f64);

/// Option<T> and Vec<T> arguments (Vec<u8> is a ByteArray) arrive serialized in a buffer.
impl<T: Wire> FfiArg for Option<T> {
    type Raw = RustBuffer;
    fn lift(raw: RustBuffer) -> Res<Self> {
        from_buf(&raw.into_vec())
    }
}

impl<T: Wire> FfiArg for Vec<T> {
    type Raw = RustBuffer;
    fn lift(raw: RustBuffer) -> Res<Self> {
        from_buf(&raw.into_vec())
    }
}

/// How a result crosses: Out is the C type; fallback is returned when the call is refused.
pub trait FfiRet {
    type Out;
    fn lower(self) -> Self::Out;
    fn fallback() -> Self::Out;
}

/// A buffer result: the bytes as they are (a bare String's UTF-8, or `to_buf` of a value).
impl FfiRet for Vec<u8> {
    type Out = RustBuffer;
    fn lower(self) -> RustBuffer {
        RustBuffer::from_vec(self)
    }
    fn fallback() -> RustBuffer {
        RustBuffer::empty()
    }
}

impl FfiRet for () {
    type Out = ();
    fn lower(self) {}
    fn fallback() {}
}

impl FfiRet for bool {
    type Out = i8;
    fn lower(self) -> i8 {
        self as i8
    }
    fn fallback() -> i8 {
        0
    }
}

impl FfiRet for *const std::ffi::c_void {
    type Out = *const std::ffi::c_void;
    fn lower(self) -> Self::Out {
        self
    }
    fn fallback() -> Self::Out {
        std::ptr::null()
    }
}

macro_rules! ffi_ret_same {
    ($($t:ty),*) => {$(
        impl FfiRet for $t {
            type Out = $t;
            fn lower(self) -> $t { self }
            fn fallback() -> $t { Default::default() }
        }
    )*};
}
ffi_ret_same!(i8, u8, i16, u16, i32, u32, i64, u64, f32, f64);

/// Runs one exported call: Ok lowers the result; Err sets code 1 and an error buffer written
/// the way FfiConverterTypeTernError reads it; a panic sets code 2 and its message.
pub fn call<R: FfiRet>(status: *mut RustCallStatus, f: impl FnOnce() -> Res<R>) -> R::Out {
    let (code, buf) = match catch_unwind(AssertUnwindSafe(f)) {
        Ok(Ok(v)) => return v.lower(),
        Ok(Err(e)) => {
            let mut w = Writer::default();
            w.i32(e.code);
            w.str(&e.msg);
            (1, w.0)
        }
        Err(p) => {
            let msg = p
                .downcast_ref::<&str>()
                .map(|s| s.to_string())
                .or_else(|| p.downcast_ref::<String>().cloned())
                .unwrap_or_else(|| "the tern_mobile stand-in panicked".into());
            (2, msg.into_bytes())
        }
    };
    if let Some(st) = unsafe { status.as_mut() } {
        st.code = code;
        st.error_buf = RustBuffer::from_vec(buf);
    }
    R::fallback()
}
