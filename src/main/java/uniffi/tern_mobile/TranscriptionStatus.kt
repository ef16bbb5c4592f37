/*
 * Mutable record of the transcription engine's and model's state: two flags, the model's byte
 * count, file and path, a language list, an engine id and generatedBy.
 */
package uniffi.tern_mobile

data class TranscriptionStatus (
    var `engineCompiled`: kotlin.Boolean, 
    var `modelPresent`: kotlin.Boolean, 
    var `modelBytes`: kotlin.Long, 
    var `modelFile`: kotlin.String, 
    var `modelPath`: kotlin.String, 
    var `languages`: List<String>, 
    var `engineId`: kotlin.String, 
    var `generatedBy`: kotlin.String
) {
    companion object
}
