/*
 * Loads game sound clips and music from bundled resources into Mobile Media API players, then
 * plays or stops them on request. initialization picks a set of effect and stage players from its
 * level and weapon arguments, while loadBeginSounds, loadEndingMusic and the stage loaders fill
 * the menu, ending and stage music players separately. One of these loaders must run before the
 * matching play method can make a sound. Each play method is gated by the shared allSoundOn switch
 * together with playSound for effects or playMusic for music, and does nothing when its player is
 * null. The stop methods end playback, and closesound releases every loaded player.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Holds one Player per clip, so a clip never overlaps itself: in MMAPI, start() on a player that
 * is already STARTED returns at once rather than layering a second copy.
 */
public class Sound {
    /**
     * Each player field is null until its load method assigns it, and the play methods treat null
     * as not loaded for the current level or menu.
     */
    private Player upgradTonePlayer;
    private Player bigBomPlayer;
    private Player rocketPlayer;
    private Player laserPlayer;
    private Player smallBomPlayer;
    private Player enemyShotPlayer;
    private Player beginMusicPlayer;
    private Player bostPlayer;
    private Player stageClearMusicPlayer;
    private Player bosShipMusicPlayer;
    private Player enemyShot2Player;
    private Player endingMusicPlayer;
    private Player plazmaPlayer;
    private Player alienPlayer;
    private Player accessPlayer;
    private Player soundPlayer15;
    private Player stageSixMusicPlayer;
    private Player pressPlayer;
    private Player pressBackPlayer;
    private Player bugPlayer;
    private Player stageSevenMusicPlayer;
    private Player stageSeven2MusicPlayer;
    /**
     * Volume control of beginMusicPlayer only, assigned in loadBeginSounds; its level uses a 0 to
     * 100 scale.
     */
    private VolumeControl vc;
    /**
     * Gate for the sound effect methods; the constructor sets it false, so effects stay silent
     * until turnOnSound runs.
     */
    protected boolean playSound;
    /**
     * Gate for the music methods; as an unassigned boolean field it starts false, so music stays
     * off until turnOnMusic runs.
     */
    protected boolean playMusic;
    /**
     * Master switch, checked before playSound or playMusic by every play method and by stopSound;
     * it starts false, so turnOnAllSound must run before anything plays.
     */
    protected boolean allSoundOn;

    /**
     * Creates no players; a new instance plays nothing until a load method and the turnOn switches
     * have run.
     */
    public Sound() {
        playSound = false;
    }

    /**
     * Builds the players for one level: six clips load for every level, boss and stage-clear music
     * load for all levels but 6, one of two weapon clips is chosen by weapon, and extra clips load
     * for levels 2 and 6. Players from an earlier call are overwritten here, not closed; only
     * closesound and closeStageSixMusic close players.
     */
    public final void initialization(byte level, boolean weapon) {

        // Only IOException and MediaException are caught, and either one ends the block at the
        // failing clip, so every later player in this method stays as it was and its play method
        // skips it if null.
        try {
            /*Initialization of sounds variables*/

            InputStream aInput;
            // A name without a leading slash resolves against this class's package, which is the
            // default package here, so the files sit at the root of the resource path.
            aInput = getClass().getResourceAsStream("upgred2.wav");
            upgradTonePlayer = Manager.createPlayer(aInput, "audio/x-wav");
            // prefetch moves the player through REALIZED to PREFETCHED, so the realize call after
            // it returns at once; media data is acquired now, during loading, rather than on the
            // first start().
            upgradTonePlayer.prefetch();
            upgradTonePlayer.realize();

            aInput = getClass().getResourceAsStream("explosion2.wav");


            bigBomPlayer = Manager.createPlayer(aInput, "audio/x-wav");
            bigBomPlayer.prefetch();
            bigBomPlayer.realize();

            aInput = getClass().getResourceAsStream("missile2.wav");
            rocketPlayer = Manager.createPlayer(aInput, "audio/x-wav");
            rocketPlayer.prefetch();
            rocketPlayer.realize();

            aInput = getClass().getResourceAsStream("exp3.wav");
            smallBomPlayer = Manager.createPlayer(aInput, "audio/x-wav");
            smallBomPlayer.prefetch();
            smallBomPlayer.realize();

            aInput = getClass().getResourceAsStream("laser2.wav");
            enemyShotPlayer = Manager.createPlayer(aInput, "audio/x-wav");
            enemyShotPlayer.prefetch();
            enemyShotPlayer.realize();

            aInput = getClass().getResourceAsStream("bug.mp3");
            // createPlayer throws MediaException when no player can handle the given content type,
            // so the type string must match each file's format, as audio/mpeg does for this mp3.
            bugPlayer = Manager.createPlayer(aInput, "audio/mpeg");
            bugPlayer.prefetch();
            bugPlayer.realize();

            // For level 6, bosShipMusicPlayer and stageClearMusicPlayer stay unassigned, so
            // bosShipMusic() and stageClearMusic() play nothing on that level.
            if (level != 6) {
                // Resource names inside a JAR are matched by exact case, so this upper-case
                // extension must match the stored file name.
                aInput = getClass().getResourceAsStream("bosShipMusic.MID");
                bosShipMusicPlayer = Manager.createPlayer(aInput, "audio/midi");
                bosShipMusicPlayer.prefetch();
                bosShipMusicPlayer.realize();
                aInput = getClass().getResourceAsStream("stageClear.mp3");
                stageClearMusicPlayer = Manager.createPlayer(aInput, "audio/mpeg");
                stageClearMusicPlayer.prefetch();
                stageClearMusicPlayer.realize();
            }
            // Exactly one of plazmaPlayer or laserPlayer is loaded here. plazma() needs weapon
            // false, and laser() needs weapon true.
            if (!weapon) {

                aInput = getClass().getResourceAsStream("plazma2.wav");
                plazmaPlayer = Manager.createPlayer(aInput, "audio/x-wav");
                plazmaPlayer.prefetch();
                plazmaPlayer.realize();
            } else {


                aInput = getClass().getResourceAsStream("laserMain.wav");
                laserPlayer = Manager.createPlayer(aInput, "audio/x-wav");
                laserPlayer.prefetch();
                laserPlayer.realize();

            }
            // Level 2 adds the alien and bost clips; on every other level alienPlayer stays null
            // and alien() stays silent.
            if (level == 2) {

                aInput = getClass().getResourceAsStream("alien.wav");
                alienPlayer = Manager.createPlayer(aInput, "audio/x-wav");
                alienPlayer.prefetch();
                alienPlayer.realize();


                aInput = getClass().getResourceAsStream("bost.wav");
                bostPlayer = Manager.createPlayer(aInput, "audio/x-wav");
                bostPlayer.prefetch();
                bostPlayer.realize();

            }
            // This assigns bostPlayer again if it was already loaded; for a given level only one
            // of the two blocks runs, since level cannot be both 2 and 6.
            if (level == 6) {
                aInput = getClass().getResourceAsStream("bost.wav");
                bostPlayer = Manager.createPlayer(aInput, "audio/x-wav");
                bostPlayer.prefetch();
                bostPlayer.realize();

                // enemyShot2Player is assigned only here, so enemyShot2() makes a sound only on
                // level 6; together with the level 2 block, bost() sounds on levels 2 and 6 only.
                aInput = getClass().getResourceAsStream("plazma.mp3");
                enemyShot2Player = Manager.createPlayer(aInput, "audio/mpeg");
                enemyShot2Player.prefetch();
                enemyShot2Player.realize();
            }
        } catch (IOException e) {
            // Failures are printed and swallowed, so the caller gets no signal and keeps whatever
            // players were created before the failure.
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the title-screen music and the menu clips.
     */
    public final void loadBeginSounds() {
        // Uses the same load steps as initialization; a failure at any clip leaves that clip and
        // all clips after it unloaded, so a failed begin-music load also leaves vc and all three
        // menu clips unset.
        try {
            InputStream bInput;
            bInput = getClass().getResourceAsStream("beginMusic.mid");
            beginMusicPlayer = Manager.createPlayer(bInput, "audio/midi");
            beginMusicPlayer.prefetch();
            beginMusicPlayer.realize();
            // getControl looks the control up by name and the result is cast to VolumeControl;
            // level 60 on the 0 to 100 scale is applied to beginMusicPlayer alone, and other
            // players keep their own level.
            vc = (VolumeControl) beginMusicPlayer.getControl("VolumeControl");
            vc.setLevel(60);
            // accessPlayer is started by accessD() and also stopped by stopBeginMusic.
            bInput = getClass().getResourceAsStream("access.wav");
            accessPlayer = Manager.createPlayer(bInput, "audio/x-wav");
            accessPlayer.prefetch();
            accessPlayer.realize();


            // pressPlayer and pressBackPlayer are loaded only here, so pressSuond() and
            // pressSuondBeak() need this method to have run.
            bInput = getClass().getResourceAsStream("press.wav");
            pressPlayer = Manager.createPlayer(bInput, "audio/x-wav");
            pressPlayer.prefetch();
            pressPlayer.realize();

            bInput = getClass().getResourceAsStream("pressBeak.wav");
            pressBackPlayer = Manager.createPlayer(bInput, "audio/x-wav");
            pressBackPlayer.prefetch();
            pressBackPlayer.realize();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }
    }

    /**
     * endingMusic() plays nothing until this has run; prefetch alone is enough because it realizes
     * the player first.
     */
    public final void loadEndingMusic() {
        try {
            InputStream cInput;
            cInput = getClass().getResourceAsStream("blaster.mid");
            endingMusicPlayer = Manager.createPlayer(cInput, "audio/midi");
            endingMusicPlayer.prefetch();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }

    }

    /**
     * This also has to run again after closeStageSixMusic, because that call closes the player but
     * leaves the field pointing at it.
     */
    public final void loadStageSixMusic() {
        try {
            InputStream cInput;
            cInput = getClass().getResourceAsStream("doom_64.mid");
            stageSixMusicPlayer = Manager.createPlayer(cInput, "audio/midi");
            stageSixMusicPlayer.prefetch();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (MediaException e) {
            e.printStackTrace();
        }
    }

    /**
     * The two stage seven tracks load in separate methods, so each can be loaded, played and
     * stopped on its own.
     */
    public final void loadStageSevenMusic() {
        try {
            InputStream cInput;
            cInput = getClass().getResourceAsStream("battle.mp3");
            stageSevenMusicPlayer = Manager.createPlayer(cInput, "audio/mpeg");
            stageSevenMusicPlayer.prefetch();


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
            stageSeven2MusicPlayer = Manager.createPlayer(cInput, "audio/mpeg");
            stageSeven2MusicPlayer.prefetch();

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
            if (playSound && smallBomPlayer != null) {
                try {
                    // A MediaException from start() is printed and swallowed, so a failed effect
                    // never interrupts the game code that called it.
                    smallBomPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void bigBom() {
        if (allSoundOn) {
            if (playSound && bigBomPlayer != null) {
                try {
                    bigBomPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void rocket() {
        if (allSoundOn) {
            if (playSound && rocketPlayer != null) {
                try {
                    rocketPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void bost() {
        if (allSoundOn) {
            if (playSound && bostPlayer != null) {
                try {
                    bostPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void laser() {
        if (allSoundOn) {
            if (playSound && laserPlayer != null) {
                try {
                    // laser() and stopLaser() work as a pair: this starts the clip only when it is
                    // not playing, and stopLaser() stops it only when it is.
                    if (laserPlayer.getState() != Player.STARTED) {
                        laserPlayer.start();
                    }
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void upgradTone() {
        if (allSoundOn) {
            if (playSound && upgradTonePlayer != null) {
                try {

                    upgradTonePlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void enemyShot() {
        if (allSoundOn) {
            if (playSound && enemyShotPlayer != null) {
                try {
                    enemyShotPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void enemyShot2() {
        if (allSoundOn) {
            if (playSound && enemyShot2Player != null) {
                try {
                    enemyShot2Player.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void alien() {
        if (allSoundOn) {
            if (playSound && alienPlayer != null) {
                try {
                    alienPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The access clip is loaded by loadBeginSounds, and although it belongs to the menu it is
     * gated by playSound, not playMusic.
     */
    public final void accessD() {
        if (allSoundOn) {
            if (playSound && accessPlayer != null) {
                try {
                    accessPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void plazma() {
        if (allSoundOn) {
            if (playSound && plazmaPlayer != null) {
                try {
                    plazmaPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * bugPlayer is loaded by initialization for every level, so this sounds on any level whenever
     * both effect gates are on.
     */
    public final void bug() {
        if (allSoundOn) {
            if (playSound && bugPlayer != null) {
                try {
                    bugPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This shares enemyShotPlayer with enemyShot(), so the two calls cannot overlap and play the
     * same clip.
     */
    public final void bosShipSuond() {
        if (allSoundOn) {
            if (playSound && enemyShotPlayer != null) {
                try {
                    enemyShotPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void pressSuond() {
        if (allSoundOn) {
            if (playSound && pressPlayer != null) {
                try {
                    pressPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void pressSuondBeak() {
        if (allSoundOn) {
            if (playSound && pressBackPlayer != null) {
                try {
                    pressBackPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void beginMusic() {
        if (allSoundOn) {
            if (playMusic && beginMusicPlayer != null) {
                try {
                    // setLoopCount throws IllegalStateException on a STARTED player, so the state
                    // check must come first; a loop count of -1 repeats the track until
                    // stopBeginMusic stops it.
                    if (beginMusicPlayer.getState() != Player.STARTED) {
                        beginMusicPlayer.setLoopCount(-1);
                        beginMusicPlayer.start();
                    }
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void bosShipMusic() {
        if (allSoundOn) {
            if (playMusic && bosShipMusicPlayer != null) {
                try {
                    // No loop count is set for this player, so it keeps the default of one and the
                    // track plays once per call.
                    bosShipMusicPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stageClearMusic() {
        if (allSoundOn) {
            if (playMusic && stageClearMusicPlayer != null) {
                try {
                    stageClearMusicPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void endingMusic() {
        if (allSoundOn) {
            if (playMusic && endingMusicPlayer != null) {
                try {
                    // Same pattern as beginMusic(): the STARTED check keeps setLoopCount from
                    // running on a playing player, and the track loops until stopEndigMusic stops
                    // it.
                    if (endingMusicPlayer.getState() != Player.STARTED) {
                        endingMusicPlayer.setLoopCount(-1);
                        endingMusicPlayer.start();
                    }
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * There is no STARTED check here, unlike beginMusic(); call it only when stageSixMusicPlayer is
     * not already playing.
     */
    public final void stageSixMusic() {
        if (allSoundOn) {
            if (playMusic && stageSixMusicPlayer != null) {
                try {

                    // A loop count of -1 keeps the track repeating until stopeStageSixMusic or
                    // closeStageSixMusic runs.
                    stageSixMusicPlayer.setLoopCount(-1);
                    stageSixMusicPlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stageSevenMusic() {
        if (allSoundOn) {
            if (playMusic && stageSevenMusicPlayer != null) {
                try {

                    // No loop count is set for either stage seven track, so each plays through
                    // once and then stops at its end.
                    stageSevenMusicPlayer.start();

                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stageSeven2Music() {
        if (allSoundOn) {
            if (playMusic && stageSeven2MusicPlayer != null) {
                try {
                    stageSeven2MusicPlayer.start();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Besides the begin music, this also stops the access clip in accessPlayer if it is playing.
     */
    public final void stopBeginMusic() {
        // The accessPlayer check sits inside the beginMusicPlayer null check, so the access clip
        // is left alone when the begin music was never loaded; only STARTED players are stopped.
        if (beginMusicPlayer != null) {
            try {
                if (beginMusicPlayer.getState() == Player.STARTED) {
                    beginMusicPlayer.stop();
                }
                if (accessPlayer != null && accessPlayer.getState() == Player.STARTED) {
                    accessPlayer.stop();
                }

            } catch (MediaException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the play methods, the stop methods ignore allSoundOn, playSound and playMusic, so
     * music can still be stopped after those switches are turned off.
     */
    public final void stopEndigMusic() {
        if (endingMusicPlayer != null) {
            if (endingMusicPlayer.getState() == Player.STARTED) {
                try {
                    endingMusicPlayer.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * stop() keeps the player prefetched and its media time where it stopped, so a later
     * stageSixMusic() can start it again without reloading.
     */
    public final void stopeStageSixMusic() {
        if (stageSixMusicPlayer != null) {
            if (stageSixMusicPlayer.getState() == Player.STARTED) {
                try {
                    stageSixMusicPlayer.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stopeStageSevenMusic() {
        if (stageSevenMusicPlayer != null) {
            if (stageSevenMusicPlayer.getState() == Player.STARTED) {
                try {
                    stageSevenMusicPlayer.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stopeStageSeven2Music() {
        if (stageSeven2MusicPlayer != null) {
            if (stageSeven2MusicPlayer.getState() == Player.STARTED) {
                try {
                    stageSeven2MusicPlayer.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void stopLaser() {
        if (laserPlayer != null) {
            if (laserPlayer.getState() == Player.STARTED) {
                try {
                    laserPlayer.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Closing moves the player to CLOSED for good and frees its resources; the field still holds
     * it, so stopeStageSixMusic then sees a state other than STARTED and does nothing, and
     * loadStageSixMusic must run before stageSixMusic() is used again.
     */
    public final void closeStageSixMusic() {
        if (stageSixMusicPlayer != null) {
            stageSixMusicPlayer.close();
        }
    }

    /**
     * The turn methods only set flags and start or stop nothing themselves.
     */
    public final void turnOnSound() {
        playSound = true;
    }

    public final void turnOnMusic() {
        playMusic = true;
    }

    public final void turnOffSound() {
        playSound = false;
    }

    /**
     * A track that is already playing keeps playing after this until one of the stop methods runs,
     * because only the play methods read playMusic.
     */
    public final void turnOffMusic() {
        playMusic = false;
    }

    public final void turnOnAllSound() {
        allSoundOn = true;
    }

    /**
     * With the master switch off, stopSound does nothing, so effects that must end have to be
     * stopped before this call.
     */
    public final void turnOfAllSound() {
        allSoundOn = false;
    }


    /**
     * Closes each loaded player; the fields keep their references, so the play methods need fresh
     * players from the load methods before they are used again, while the stop methods see a
     * closed state and do nothing.
     */
    public final void closesound() {

        if (upgradTonePlayer != null) {
            upgradTonePlayer.close();
        }
        if (bigBomPlayer != null) {
            bigBomPlayer.close();
        }
        if (rocketPlayer != null) {
            rocketPlayer.close();
        }
        if (laserPlayer != null) {
            laserPlayer.close();
        }
        if (smallBomPlayer != null) {
            smallBomPlayer.close();
        }
        if (enemyShotPlayer != null) {
            enemyShotPlayer.close();
        }
        if (beginMusicPlayer != null) {
            beginMusicPlayer.close();
        }
        if (bostPlayer != null) {
            bostPlayer.close();
        }
        if (stageClearMusicPlayer != null) {
            stageClearMusicPlayer.close();
        }
        if (bosShipMusicPlayer != null) {
            bosShipMusicPlayer.close();
        }
        if (enemyShot2Player != null) {
            enemyShot2Player.close();
        }
        if (endingMusicPlayer != null) {
            endingMusicPlayer.close();
        }
        if (plazmaPlayer != null) {
            plazmaPlayer.close();
        }
        if (alienPlayer != null) {
            alienPlayer.close();
        }
        if (accessPlayer != null) {
            accessPlayer.close();
        }
        if (soundPlayer15 != null) {
            soundPlayer15.close();
        }
        if (stageSixMusicPlayer != null) {
            stageSixMusicPlayer.close();
        }
        if (pressPlayer != null) {
            pressPlayer.close();
        }
        if (pressBackPlayer != null) {
            pressBackPlayer.close();
        }
        if (bugPlayer != null) {
            bugPlayer.close();
        }
        if (stageSevenMusicPlayer != null) {
            stageSevenMusicPlayer.close();
        }
        if (stageSeven2MusicPlayer != null) {
            stageSeven2MusicPlayer.close();
        }


    }

    /**
     * Stops eight players: upgradTonePlayer, bigBomPlayer, rocketPlayer, smallBomPlayer,
     * stageClearMusicPlayer, bosShipMusicPlayer and both stage seven players; all others keep
     * playing. The whole pass is skipped when allSoundOn is false, and a MediaException from one
     * stop() ends the pass, leaving the players after it untouched.
     */
    public final void stopSound() {
        if (allSoundOn) {
            try {
                if (upgradTonePlayer != null) {
                    // Calling stop() on a closed player throws IllegalStateException, so closed
                    // players are skipped. Players in any other state are stopped.
                    if (upgradTonePlayer.getState() != Player.CLOSED) {
                        upgradTonePlayer.stop();
                    }
                }
                // stop() on a player that is not STARTED is ignored in MMAPI, so loaded but idle
                // players pass through this check harmlessly.
                if (bigBomPlayer != null) {
                    if (bigBomPlayer.getState() != Player.CLOSED) {
                        bigBomPlayer.stop();
                    }
                }
                if (rocketPlayer != null) {
                    if (rocketPlayer.getState() != Player.CLOSED) {
                        rocketPlayer.stop();
                    }
                }
                if (smallBomPlayer != null) {
                    if (smallBomPlayer.getState() != Player.CLOSED) {
                        smallBomPlayer.stop();
                    }
                }
                if (stageClearMusicPlayer != null) {
                    if (stageClearMusicPlayer.getState() != Player.CLOSED) {
                        stageClearMusicPlayer.stop();
                    }
                }
                if (bosShipMusicPlayer != null) {
                    if (bosShipMusicPlayer.getState() != Player.CLOSED) {
                        bosShipMusicPlayer.stop();
                    }
                }
                if (stageSevenMusicPlayer != null) {
                    if (stageSevenMusicPlayer.getState() != Player.CLOSED) {
                        stageSevenMusicPlayer.stop();
                    }
                }
                if (stageSeven2MusicPlayer != null) {
                    if (stageSeven2MusicPlayer.getState() != Player.CLOSED) {
                        stageSeven2MusicPlayer.stop();
                    }
                }

            } catch (MediaException e) {
                e.printStackTrace();
            }
        }
    }
}
