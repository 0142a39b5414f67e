// Stand-in for the Agora RTC sound-effect manager (the RTC engine is a native device SDK and is not
// rebuilt): the calls the project makes.
package io.agora.rtc2;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                   boolean publish, int startPos);

    int stopEffect(int soundId);

    int stopAllEffects();

    int unloadEffect(int soundId);
}
