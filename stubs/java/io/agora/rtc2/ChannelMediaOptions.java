// Stand-in for the Agora RTC channel options (the RTC engine is a native device SDK and is not
// rebuilt): the plain fields the project sets.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeVideo;
    public Boolean publishCameraTrack;
}
