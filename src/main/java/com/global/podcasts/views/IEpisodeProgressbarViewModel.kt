package com.global.podcasts.views

/** Gives the show detail list the listening progress of its episodes. */
interface IEpisodeProgressbarViewModel
