/*
 * Displays a like score as a row of icons. A positive score shows one like icon per point, a
 * negative score one dislike icon per point, and zero shows none. setScore rebuilds the row
 * without animation, while voteUp and voteDown add or remove a single icon so the shared layout
 * transition animates it. voteDown hooks a listener onto two of the transition's animators so the
 * registered VoteAnimationListener hears when that animation ends or is cancelled, and voteUp
 * unhooks it again. animateOutOfScale plays a staggered heart-beat on the icons present.
 */
package com.global.myradio.views.liking;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.global.player.R;


public class LikeScoreView
  extends LinearLayout
{
  public static final int DEFAULT_SCORE = 0;
  public final AnimatedLayoutTransition animatedTransition = new AnimatedLayoutTransition(getContext());
  /**
   * Reports both end and cancel as the end of the vote-down, so the callback still fires when the
   * transition is interrupted.
   */
  public final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener()
  {
    public void onAnimationCancel(Animator paramAnonymousAnimator)
    {
      voteAnimationListener.onVoteDownAnimationEnd();
    }
    
    public void onAnimationEnd(Animator paramAnonymousAnimator)
    {
      voteAnimationListener.onVoteDownAnimationEnd();
    }
    
    public void onAnimationRepeat(Animator paramAnonymousAnimator) {}
    
    public void onAnimationStart(Animator paramAnonymousAnimator) {}
  };
  public int score = 0;
  /**
   * Starts as a no-op so the animator listener has something to call before
   * setOnVoteAnimationListener is used.
   */
  public VoteAnimationListener voteAnimationListener = () -> { };
  
  public LikeScoreView(Context paramContext)
  {
    super(paramContext);
    setLayoutTransition(animatedTransition);
  }
  
  public LikeScoreView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    setLayoutTransition(animatedTransition);
  }
  
  public LikeScoreView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    setLayoutTransition(animatedTransition);
  }
  
  public void animateOutOfScale()
  {
    int i = getResources().getInteger(R.integer.myradio_liking_heart_beat_duration_ms);
    for (int j = 0; j < getChildCount(); j++)
    {
      Animation localAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.heart_beat);
      // Staggers each child by a third of the configured duration, computed in integer math: with
      // 300 ms, child 0 starts at 0, child 1 at 100 and child 2 at 200 ms.
      localAnimation.setStartOffset(j * i / 3);
      getChildAt(j).startAnimation(localAnimation);
    }
  }
  
  public int getScore()
  {
    return score;
  }
  
  public void setOnVoteAnimationListener(VoteAnimationListener paramVoteAnimationListener)
  {
    voteAnimationListener = paramVoteAnimationListener;
  }
  
  public void setScore(int newScore)
  {
    // Returns early on an unchanged score, so repeated calls with the same value leave the views
    // and any running animations untouched.
    if (score != newScore)
    {
      score = newScore;
      // Drops the layout transition while the row is rebuilt so that clearing and re-adding every
      // icon does not animate; it is restored below. For example, a score of -2 yields two dislike
      // icons.
      setLayoutTransition(null);
      removeAllViews();
      for (int i = 0; i < Math.abs(score); i++)
      {
        View localView;
        if (score == 0) {
          localView = null;
        } else {
          localView = inflate(getContext(), score>0
            ?R.layout.myradio_like_small_icon
            :R.layout.myradio_dislike_small_icon, null);
        }
        localView.setAlpha(1.0F);
        addView(localView);
      }
      Object localObject1 = getLayoutTransition();
      Object localObject2 = animatedTransition;
      if (localObject1 != localObject2) {
        setLayoutTransition((LayoutTransition)localObject2);
      }
    }
  }
  
  public void voteDown()
  {
    Object localObject1 = animatedTransition.getAnimator(2);
    // Removing before adding keeps exactly one registration of this reused listener object even
    // when voteDown is called repeatedly.
    Object localObject2 = animatorListener;
    ((Animator)localObject1).removeListener((Animator.AnimatorListener)localObject2);
    ((Animator)localObject1).addListener((Animator.AnimatorListener)localObject2);
    animatedTransition.getAnimator(3).removeListener((Animator.AnimatorListener)localObject2);
    animatedTransition.getAnimator(3).addListener((Animator.AnimatorListener)localObject2);
    int i = score - 1;
    score = i;
    Object localObject3;
    // Walking down from a non-negative score removes the last like icon: going from 3 to 2 removes
    // the child at index 2, the third of three. Going below zero instead appends a dislike icon,
    // so going from 0 to -1 adds the first one.
    if (i >= 0)
    {
      localObject3 = getChildAt(Math.abs(i));
      if (localObject3 != null) {
        removeView((View)localObject3);
      }
    }
    else
    {
      if (i == 0)
      {
        localObject1 = null;
      }
      else
      {
        localObject1 = inflate(getContext(), score>0
          ?R.layout.myradio_like_small_icon
          :R.layout.myradio_dislike_small_icon, null);
      }
      if (localObject1 != null) {
        addView((View)localObject1);
      }
    }
  }
  
  public void voteUp()
  {
    Object localObject1 = animatedTransition.getAnimator(2);
    Object localObject2 = animatorListener;
    ((Animator)localObject1).removeListener((Animator.AnimatorListener)localObject2);
    // Only detaches the listener, so up-votes do not fire the vote-down callback.
    animatedTransition.getAnimator(3).removeListener((Animator.AnimatorListener)localObject2);
    int i = score + 1;
    score = i;
    Object localObject3;
    // Mirrors voteDown. A positive result appends a like icon, while climbing from a negative
    // score removes the last dislike icon, so going from -3 to -2 removes the child at index 2.
    if (i > 0)
    {
      if (i == 0)
      {
        localObject2 = null;
      }
      else
      {
        localObject2 = inflate(getContext(), score>0
          ?R.layout.myradio_like_small_icon
          :R.layout.myradio_dislike_small_icon, null);
      }
      if (localObject2 != null) {
        addView((View)localObject2);
      }
    }
    else
    {
      localObject3 = getChildAt(Math.abs(i));
      if (localObject3 != null) {
        removeView((View)localObject3);
      }
    }
  }
  
  public static abstract interface VoteAnimationListener
  {
    public abstract void onVoteDownAnimationEnd();
  }
}
