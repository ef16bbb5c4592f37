/** Cycles the playback speed 1x -> 1.5x -> 2x -> 1x. */
internal object CycleVoiceSpeed : () -> Unit {
    override fun invoke() = run {
        val speed = VoicePlayer.speed
        // Any speed other than exactly 1 or 1.5 falls back to 1x.
        VoicePlayer.speed =
            if (speed == 1f) 1.5f else if (speed == 1.5f) 2f else 1f
    }
}
