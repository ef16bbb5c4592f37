package uniffi.tern_mobile

// FfiConverterRustBuffer is used to define types which cross the FFI by serializing via RustBuffer/ByteBuffer/read()/write()
public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * Lifting and lowering both carry the whole value as one serialized RustBuffer.
     */
    override fun lift(value: RustBuffer.ByValue): KotlinType = liftFromRustBuffer(value)
    override fun lower(value: KotlinType): RustBuffer.ByValue = lowerIntoRustBuffer(value)
}
