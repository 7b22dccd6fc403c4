/*
 * Stand-in for iFlytek MSC speech synthesis (com.iflytek.cloud), an outside speech service,
 * written for this project from the app's calls; it is not the library's code. It makes no
 * sound and reaches no server. Parameter names and values for setParameter.
 */
package com.iflytek.cloud;

public final class SpeechConstant {
    /** setParameter(PARAMS, null) clears every parameter. */
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String TYPE_LOCAL = "local";
    public static final String TTS_DATA_NOTIFY = "tts_data_notify";
    public static final String VOICE_NAME = "voice_name";
    /** 0-100, 50 by default: how fast the text is read. */
    public static final String SPEED = "speed";
    public static final String STREAM_TYPE = "stream_type";
    public static final String KEY_REQUEST_FOCUS = "request_audio_focus";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String TTS_AUDIO_PATH = "tts_audio_path";

    private SpeechConstant() {
    }
}
