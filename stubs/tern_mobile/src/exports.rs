// The TernClient functions the bindings call (UniffiLib.kt), one `method!` each.
//
//   method!(<symbol>(c, <arg>: <type>, ...) -> <result> { <body> });
//
// `c` is the client (&Arc<Client>); the pointer's reference is consumed, as the bindings clone
// it before every call. Argument types: String (bare UTF-8), bool, u32/i32/u64/i64/f32/f64,
// Option<T>/Vec<T>/records/enums (serialized). The body returns Res<result>; result is () / bool
// / a number / Vec<u8> (a bare String's bytes, or to_buf(&value) for anything serialized).
// A refusal (Err(Fail)) reaches Kotlin as the TernException of its code.

use crate::client::Client;
use crate::wire::{FfiArg, RustBuffer, RustCallStatus, call, to_buf};
use std::ffi::c_void;
use std::sync::Arc;

/// Takes over the reference the caller handed in (an Arc made by the constructor or clone).
pub(crate) unsafe fn take(ptr: *const c_void) -> Arc<Client> {
    unsafe { Arc::from_raw(ptr as *const Client) }
}

macro_rules! method {
    ($name:ident($c:ident $(, $arg:ident : $ty:ty)* $(,)?) -> $ret:ty $body:block) => {
        #[unsafe(no_mangle)]
        pub extern "C" fn $name(
            ptr: *const std::ffi::c_void,
            $($arg: <$ty as crate::wire::FfiArg>::Raw,)*
            status: *mut crate::wire::RustCallStatus,
        ) -> <$ret as crate::wire::FfiRet>::Out {
            crate::wire::call(status, move || -> crate::wire::Res<$ret> {
                let $c = unsafe { crate::exports::take(ptr) };
                #[allow(unused_variables)]
                let $c = &$c;
                $(let $arg = <$ty as crate::wire::FfiArg>::lift($arg)?;)*
                $body
            })
        }
    };
}

// ---- the object ----

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_fn_constructor_ternclient_new(data_dir: RustBuffer, status: *mut RustCallStatus) -> *const c_void {
    call(status, || {
        let dir = String::lift(data_dir)?;
        Ok(Arc::into_raw(Arc::new(Client::open(&dir)?)) as *const c_void)
    })
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_fn_clone_ternclient(ptr: *const c_void, status: *mut RustCallStatus) -> *const c_void {
    call(status, || {
        unsafe { Arc::increment_strong_count(ptr as *const Client) };
        Ok(ptr)
    })
}

#[unsafe(no_mangle)]
pub extern "C" fn uniffi_tern_mobile_fn_free_ternclient(ptr: *const c_void, status: *mut RustCallStatus) {
    call(status, || {
        drop(unsafe { take(ptr) });
        Ok(())
    })
}

// ---- identity ----

method!(uniffi_tern_mobile_fn_method_ternclient_setup(c, display_name: String) -> () { c.setup(&display_name) });

method!(uniffi_tern_mobile_fn_method_ternclient_is_configured(c) -> bool { c.is_configured() });

method!(uniffi_tern_mobile_fn_method_ternclient_display_name(c) -> Vec<u8> { Ok(c.display_name()?.into_bytes()) });

method!(uniffi_tern_mobile_fn_method_ternclient_my_identity_card(c) -> Vec<u8> { Ok(to_buf(&c.my_identity_card()?)) });

// ---- rooms and channels ----

method!(uniffi_tern_mobile_fn_method_ternclient_spaces(c) -> Vec<u8> { Ok(to_buf(&c.spaces()?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_create_space(c, name: String) -> Vec<u8> { Ok(to_buf(&c.create_space(&name)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_channels(c, space_id: String) -> Vec<u8> { Ok(to_buf(&c.channels(&space_id)?)) });

method!(uniffi_tern_mobile_fn_method_ternclient_create_channel(c, space_id: String, name: String) -> Vec<u8> {
    Ok(c.create_channel(&space_id, &name)?.into_bytes())
});

// ---- messages ----

method!(uniffi_tern_mobile_fn_method_ternclient_channel_messages(c, space_id: String, channel_id: String) -> Vec<u8> {
    Ok(to_buf(&c.channel_messages(&space_id, &channel_id)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_send_message_in(c, space_id: String, channel_id: String, body: String) -> Vec<u8> {
    Ok(to_buf(&c.send_message_in(&space_id, &channel_id, &body)?))
});

method!(uniffi_tern_mobile_fn_method_ternclient_mark_read_in(c, space_id: String, channel_id: String) -> () {
    c.mark_read_in(&space_id, &channel_id)
});

// ---- observers ----

method!(uniffi_tern_mobile_fn_method_ternclient_subscribe(c, observer: u64) -> () { c.subscribe(observer) });
