import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Holds one preloaded Player per clip, and each is gated by allSoundOn plus either playSound
 * (effects) or playMusic (music). Which players exist depends on which load methods ran. Players
 * are created and prefetched up front, so start() only has to begin playback.
 */
public class Sound {
    private Player soundPlayer;//upgradTone
    private Player soundPlayer1;//bigBom
    private Player soundPlayer2;//rocket
    private Player soundPlayer3;//laser
    private Player soundPlayer4;//smallBom
    private Player soundPlayer5;//enemyShot
    private Player soundPlayer6;//BeginMusic
    private Player soundPlayer7;//bost
    private Player soundPlayer8;//stageClearMusic
    private Player soundPlayer9;
    private Player soundPlayer10;
    private Player soundPlayer11;
    private Player soundPlayer12;
    private Player soundPlayer13;
    private Player soundPlayer14;
    private Player soundPlayer15;
    private Player soundPlayer16;
    private Player soundPlayer17;
    private Player soundPlayer18;
    private Player soundPlayer19;
    private Player soundPlayer20;
    private Player soundPlayer21;
    private VolumeControl vc;
    protected boolean playSound;
    protected boolean playMusic;
    protected boolean allSoundOn;

    /**
     * Only playSound is set here; playMusic and allSoundOn start as false by field default, so
     * nothing plays until turnOnAllSound() and turnOnSound() or turnOnMusic() are called.
     */
    public Sound() {
        playSound = false;
    }

    /**
     * Loads the in-game clips for one level. Level 6 skips the boss and stage-clear music and
     * loads plazma.mp3 instead. Level 2 and level 6 both load bost.wav. The weapon flag chooses
     * laserMain.wav when true, otherwise plazma2.wav. All loads share one try block, so a failure
     * in any step skips every later load and leaves those fields unassigned.
     */
    public final void initialization(byte level, boolean weapon) {

        try {
            /*Initialization of sounds variables*/

            InputStream aInput;
            aInput = getClass().getResourceAsStream("upgred2.wav");
            soundPlayer = Manager.createPlayer(aInput, "audio/x-wav");
            // prefetch() already realizes a player, so the realize() after it leaves the state
            // unchanged. The same pattern is used for every clip below.
            soundPlayer.prefetch();
            soundPlayer.realize();

            aInput = getClass().getResourceAsStream("explosion2.wav");


            soundPlayer1 = Manager.createPlayer(aInput, "audio/x-wav");
            soundPlayer1.prefetch();
            soundPlayer1.realize();

            aInput = getClass().getResourceAsStream("missile2.wav");
            soundPlayer2 = Manager.createPlayer(aInput, "audio/x-wav");
            soundPlayer2.prefetch();
            soundPlayer2.realize();

            aInput = getClass().getResourceAsStream("exp3.wav");
            soundPlayer4 = Manager.createPlayer(aInput, "audio/x-wav");
            soundPlayer4.prefetch();
            soundPlayer4.realize();

            aInput = getClass().getResourceAsStream("laser2.wav");
            soundPlayer5 = Manager.createPlayer(aInput, "audio/x-wav");
            soundPlayer5.prefetch();
            soundPlayer5.realize();

            aInput = getClass().getResourceAsStream("bug.mp3");
            soundPlayer19 = Manager.createPlayer(aInput, "audio/mpeg");
            soundPlayer19.prefetch();
            soundPlayer19.realize();

            // For level 6, soundPlayer9 and soundPlayer8 stay unassigned, so bosShipMusic() and
            // stageClearMusic() play nothing on that level.
            if (level != 6) {
                aInput = getClass().getResourceAsStream("bosShipMusic.MID");
                soundPlayer9 = Manager.createPlayer(aInput, "audio/midi");
                soundPlayer9.prefetch();
                soundPlayer9.realize();
                aInput = getClass().getResourceAsStream("stageClear.mp3");
                soundPlayer8 = Manager.createPlayer(aInput, "audio/mpeg");
                soundPlayer8.prefetch();
                soundPlayer8.realize();
            }
            // Exactly one of soundPlayer12 or soundPlayer3 is loaded here. plazma() needs weapon
            // false, and laser() needs weapon true.
            if (!weapon) {

                aInput = getClass().getResourceAsStream("plazma2.wav");
                soundPlayer12 = Manager.createPlayer(aInput, "audio/x-wav");
                soundPlayer12.prefetch();
                soundPlayer12.realize();
            } else {


                aInput = getClass().getResourceAsStream("laserMain.wav");
                soundPlayer3 = Manager.createPlayer(aInput, "audio/x-wav");
                soundPlayer3.prefetch();
                soundPlayer3.realize();

            }
            if (level == 2) {

                aInput = getClass().getResourceAsStream("alien.wav");
                soundPlayer13 = Manager.createPlayer(aInput, "audio/x-wav");
                soundPlayer13.prefetch();
                soundPlayer13.realize();


                aInput = getClass().getResourceAsStream("bost.wav");
                soundPlayer7 = Manager.createPlayer(aInput, "audio/x-wav");
                soundPlayer7.prefetch();
                soundPlayer7.realize();

            }
            // This assigns soundPlayer7 again if it was already loaded; for a given level only one
            // of the two blocks runs, since level cannot be both 2 and 6.
            if (level == 6) {
                aInput = getClass().getResourceAsStream("bost.wav");
                soundPlayer7 = Manager.createPlayer(aInput, "audio/x-wav");
                soundPlayer7.prefetch();
                soundPlayer7.realize();

                aInput = getClass().getResourceAsStream("plazma.mp3");
                soundPlayer10 = Manager.createPlayer(aInput, "audio/mpeg");
                soundPlayer10.prefetch();
                soundPlayer10.realize();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the title-screen music and the menu clips.
     */
    public final void loadBeginSounds() {
        try {
            InputStream bInput;
            bInput = getClass().getResourceAsStream("beginMusic.mid");
            soundPlayer6 = Manager.createPlayer(bInput, "audio/midi");
            soundPlayer6.prefetch();
            soundPlayer6.realize();
            // The volume is set only on the begin music; every other player keeps its default
            // level. Setting the volume assumes the player offers a VolumeControl.
            vc = (VolumeControl) soundPlayer6.getControl("VolumeControl");
            vc.setLevel(60);
            bInput = getClass().getResourceAsStream("access.wav");
            soundPlayer14 = Manager.createPlayer(bInput, "audio/x-wav");
            soundPlayer14.prefetch();
            soundPlayer14.realize();


            bInput = getClass().getResourceAsStream("press.wav");
            soundPlayer17 = Manager.createPlayer(bInput, "audio/x-wav");
            soundPlayer17.prefetch();
            soundPlayer17.realize();

            bInput = getClass().getResourceAsStream("pressBeak.wav");
            soundPlayer18 = Manager.createPlayer(bInput, "audio/x-wav");
            soundPlayer18.prefetch();
            soundPlayer18.realize();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other loaders, this one and the stage-six and stage-seven loaders prefetch
     * without a separate realize() call; prefetch() realizes the player anyway.
     */
    public final void loadEndingMusic() {
        try {
            InputStream cInput;
            cInput = getClass().getResourceAsStream("blaster.mid");
            soundPlayer11 = Manager.createPlayer(cInput, "audio/midi");
            soundPlayer11.prefetch();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }

    }

    public final void loadStageSixMusic() {
        try {
            InputStream cInput;
            cInput = getClass().getResourceAsStream("doom_64.mid");
            soundPlayer16 = Manager.createPlayer(cInput, "audio/midi");
            soundPlayer16.prefetch();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }
    }

    public final void loadStageSevenMusic() {
        try {
            InputStream cInput;
            cInput = getClass().getResourceAsStream("battle.mp3");
            soundPlayer20 = Manager.createPlayer(cInput, "audio/mpeg");
            soundPlayer20.prefetch();


        } catch (IOException e) {
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }
    }

    public final void loadStageSeven2Music() {
        try {
            InputStream cInput;
            cInput = getClass().getResourceAsStream("space1.mp3");
            soundPlayer21 = Manager.createPlayer(cInput, "audio/mpeg");
            soundPlayer21.prefetch();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each effect method plays its clip only when allSoundOn and playSound are both true, and
     * skips a clip whose player was not loaded for the current level or menu.
     */
    public final void smallBom() {
        if (allSoundOn) {
            if (playSound && soundPlayer4 != null) {
                try {
                    soundPlayer4.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void bigBom() {
        if (allSoundOn) {
            if (playSound && soundPlayer1 != null) {
                try {
                    soundPlayer1.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void rocket() {
        if (allSoundOn) {
            if (playSound && soundPlayer2 != null) {
                try {
                    soundPlayer2.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void bost() {
        if (allSoundOn) {
            if (playSound && soundPlayer7 != null) {
                try {
                    soundPlayer7.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void laser() {
        if (allSoundOn) {
            if (playSound && soundPlayer3 != null) {
                try {
                    // Starting is skipped while the clip is already playing, so repeated calls
                    // during a held fire do not restart it.
                    if (soundPlayer3.getState() != Player.STARTED) {
                        soundPlayer3.start();
                    }
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void upgradTone() {
        if (allSoundOn) {
            if (playSound && soundPlayer != null) {
                try {

                    soundPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void enemyShot() {
        if (allSoundOn) {
            if (playSound && soundPlayer5 != null) {
                try {
                    soundPlayer5.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void enemyShot2() {
        if (allSoundOn) {
            if (playSound && soundPlayer10 != null) {
                try {
                    soundPlayer10.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void alien() {
        if (allSoundOn) {
            if (playSound && soundPlayer13 != null) {
                try {
                    soundPlayer13.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void accessD() {
        if (allSoundOn) {
            if (playSound && soundPlayer14 != null) {
                try {
                    soundPlayer14.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void plazma() {
        if (allSoundOn) {
            if (playSound && soundPlayer12 != null) {
                try {
                    soundPlayer12.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void bug() {
        if (allSoundOn) {
            if (playSound && soundPlayer19 != null) {
                try {
                    soundPlayer19.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This shares soundPlayer5 with enemyShot(), so the two calls cannot overlap and play the same
     * clip.
     */
    public final void bosShipSuond() {
        if (allSoundOn) {
            if (playSound && soundPlayer5 != null) {
                try {
                    soundPlayer5.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void pressSuond() {
        if (allSoundOn) {
            if (playSound && soundPlayer17 != null) {
                try {
                    soundPlayer17.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void pressSuondBeak() {
        if (allSoundOn) {
            if (playSound && soundPlayer18 != null) {
                try {
                    soundPlayer18.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Music methods check playMusic instead of playSound, so music and effects can be switched
     * separately.
     */
    public final void beginMusic() {
        if (allSoundOn) {
            if (playMusic && soundPlayer6 != null) {
                try {
                    // setLoopCount may not be called while the player is STARTED, so the state
                    // check also guards it. A loop count of -1 repeats the clip until stop() is
                    // called.
                    if (soundPlayer6.getState() != Player.STARTED) {
                        soundPlayer6.setLoopCount(-1);
                        soundPlayer6.start();
                    }
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void bosShipMusic() {
        if (allSoundOn) {
            if (playMusic && soundPlayer9 != null) {
                try {
                    soundPlayer9.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stageClearMusic() {
        if (allSoundOn) {
            if (playMusic && soundPlayer8 != null) {
                try {
                    soundPlayer8.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void endingMusic() {
        if (allSoundOn) {
            if (playMusic && soundPlayer11 != null) {
                try {
                    if (soundPlayer11.getState() != Player.STARTED) {
                        soundPlayer11.setLoopCount(-1);
                        soundPlayer11.start();
                    }
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * There is no STARTED check here, unlike beginMusic(); call it only when soundPlayer16 is not
     * already playing.
     */
    public final void stageSixMusic() {
        if (allSoundOn) {
            if (playMusic && soundPlayer16 != null) {
                try {

                    soundPlayer16.setLoopCount(-1);
                    soundPlayer16.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stageSevenMusic() {
        if (allSoundOn) {
            if (playMusic && soundPlayer20 != null) {
                try {

                    // This track is not given a loop count, so it plays once.
                    soundPlayer20.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stageSeven2Music() {
        if (allSoundOn) {
            if (playMusic && soundPlayer21 != null) {
                try {
                    soundPlayer21.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Besides the begin music, this also stops the access clip in soundPlayer14 if it is playing.
     */
    public final void stopBeginMusic() {
        if (soundPlayer6 != null) {
            try {
                // stop() is called only on a STARTED player, so a player that is merely
                // prefetched is left as it is.
                if (soundPlayer6.getState() == Player.STARTED) {
                    soundPlayer6.stop();
                }
                if (soundPlayer14 != null && soundPlayer14.getState() == Player.STARTED) {
                    soundPlayer14.stop();
                }

            } catch (MediaException e) {
                e.printStackTrace();
            }
        }
    }

    public final void stopEndigMusic() {
        if (soundPlayer11 != null) {
            if (soundPlayer11.getState() == Player.STARTED) {
                try {
                    soundPlayer11.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stopeStageSixMusic() {
        if (soundPlayer16 != null) {
            if (soundPlayer16.getState() == Player.STARTED) {
                try {
                    soundPlayer16.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stopeStageSevenMusic() {
        if (soundPlayer20 != null) {
            if (soundPlayer20.getState() == Player.STARTED) {
                try {
                    soundPlayer20.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stopeStageSeven2Music() {
        if (soundPlayer21 != null) {
            if (soundPlayer21.getState() == Player.STARTED) {
                try {
                    soundPlayer21.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stopLaser() {
        if (soundPlayer3 != null) {
            if (soundPlayer3.getState() == Player.STARTED) {
                try {
                    soundPlayer3.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A closed player cannot be used again, so loadStageSixMusic() must run before stageSixMusic()
     * is called afterwards.
     */
    public final void closeStageSixMusic() {
        if (soundPlayer16 != null) {
            soundPlayer16.close();
        }
    }

    public final void turnOnSound() {
        playSound = true;
    }

    public final void turnOnMusic() {
        playMusic = true;
    }

    public final void turnOffSound() {
        playSound = false;
    }

    public final void turnOffMusic() {
        playMusic = false;
    }

    public final void turnOnAllSound() {
        allSoundOn = true;
    }

    public final void turnOfAllSound() {
        allSoundOn = false;
    }


    /**
     * Releases every player that has been created. Null checks cover clips that were never loaded
     * for this level or menu.
     */
    public final void closesound() {

        if (soundPlayer != null) {
            soundPlayer.close();
        }
        if (soundPlayer1 != null) {
            soundPlayer1.close();
        }
        if (soundPlayer2 != null) {
            soundPlayer2.close();
        }
        if (soundPlayer3 != null) {
            soundPlayer3.close();
        }
        if (soundPlayer4 != null) {
            soundPlayer4.close();
        }
        if (soundPlayer5 != null) {
            soundPlayer5.close();
        }
        if (soundPlayer6 != null) {
            soundPlayer6.close();
        }
        if (soundPlayer7 != null) {
            soundPlayer7.close();
        }
        if (soundPlayer8 != null) {
            soundPlayer8.close();
        }
        if (soundPlayer9 != null) {
            soundPlayer9.close();
        }
        if (soundPlayer10 != null) {
            soundPlayer10.close();
        }
        if (soundPlayer11 != null) {
            soundPlayer11.close();
        }
        if (soundPlayer12 != null) {
            soundPlayer12.close();
        }
        if (soundPlayer13 != null) {
            soundPlayer13.close();
        }
        if (soundPlayer14 != null) {
            soundPlayer14.close();
        }
        if (soundPlayer15 != null) {
            soundPlayer15.close();
        }
        if (soundPlayer16 != null) {
            soundPlayer16.close();
        }
        if (soundPlayer17 != null) {
            soundPlayer17.close();
        }
        if (soundPlayer18 != null) {
            soundPlayer18.close();
        }
        if (soundPlayer19 != null) {
            soundPlayer19.close();
        }
        if (soundPlayer20 != null) {
            soundPlayer20.close();
        }
        if (soundPlayer21 != null) {
            soundPlayer21.close();
        }


    }

    /**
     * The stop is done only while allSoundOn is true. Effect and music players outside this list,
     * such as the laser, begin and ending players, keep playing.
     */
    public final void stopSound() {
        if (allSoundOn) {
            try {
                if (soundPlayer != null) {
                    // Calling stop() on a closed player throws IllegalStateException, so closed
                    // players are skipped. Players in any other state are stopped.
                    if (soundPlayer.getState() != Player.CLOSED) {
                        soundPlayer.stop();
                    }
                }
                if (soundPlayer1 != null) {
                    if (soundPlayer1.getState() != Player.CLOSED) {
                        soundPlayer1.stop();
                    }
                }
                if (soundPlayer2 != null) {
                    if (soundPlayer2.getState() != Player.CLOSED) {
                        soundPlayer2.stop();
                    }
                }
                if (soundPlayer4 != null) {
                    if (soundPlayer4.getState() != Player.CLOSED) {
                        soundPlayer4.stop();
                    }
                }
                if (soundPlayer8 != null) {
                    if (soundPlayer8.getState() != Player.CLOSED) {
                        soundPlayer8.stop();
                    }
                }
                if (soundPlayer9 != null) {
                    if (soundPlayer9.getState() != Player.CLOSED) {
                        soundPlayer9.stop();
                    }
                }
                if (soundPlayer20 != null) {
                    if (soundPlayer20.getState() != Player.CLOSED) {
                        soundPlayer20.stop();
                    }
                }
                if (soundPlayer21 != null) {
                    if (soundPlayer21.getState() != Player.CLOSED) {
                        soundPlayer21.stop();
                    }
                }

            } catch (MediaException e) {
                e.printStackTrace();
            }
        }
    }
}
