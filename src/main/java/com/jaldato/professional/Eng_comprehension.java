/*
 * Runs a three-choice reading comprehension quiz. A start dialog lets the user choose 7, 20 or all
 * questions. Each question is then drawn at random, without repeats, from the built-in passage
 * table. showNextQuiz shows the passage and question and shuffles the correct answer with two
 * wrong ones across three buttons. Each button's handler scores the pick, records it in four
 * parallel result lists and, after a short delay, asks for the next question. Once the chosen
 * count is reached, the lists and the score go to Eng_comprehension_result, while a banner ad
 * loaded after layout follows the activity's pause, resume and destroy calls.
 */
package com.jaldato.professional;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * The quiz state below lives only in this activity instance, so a new quiz always starts from an
 * empty pool copy and zeroed counters.
 */
public class Eng_comprehension extends AppCompatActivity {
    TextView questiontext,countquestion;
    Button buttonA,buttonB,buttonC;
    /**
     * Text of the correct choice for the question on screen, set by showNextQuiz and compared by
     * exact string equality against the tapped button's label.
     */
    String rightAnswer;
    /**
     * Count of answers given so far, used as the 1-based question number stored in resQNo; after
     * the third answer it is 3.
     */
    int index;
    /**
     * Number of picks whose label matched rightAnswer, sent to the result screen as
     * RIGHT_ANSWER_COUNT.
     */
    int rightAnswerCount=0;
    /**
     * Number of the question currently shown, starting at 1; a handler compares it with QUIZ_COUNT
     * before advancing it, so with QUIZ_COUNT 7 the seventh answer ends the quiz.
     */
    int quizCount=1;
    /** True once the question on screen has been answered, until the next one is shown. */
    boolean answered = false;
    /**
     * Pool of questions not yet shown, each a mutable four-string row copied from quizData;
     * showNextQuiz shrinks it by one per question, so questions never repeat within a quiz.
     */
    ArrayList<ArrayList<String>> quizArray = new ArrayList<>();
    private static final String TAG = "MainActivity";
    private AdView mAdView;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Ad unit that loadBanner assigns to the banner it creates.
     */
    private static final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000000";
    static String[] spaceProbeHeaders={"No","Name","Propellant","Destination"};
    /**
     * Each row holds the passage and question joined by a blank line, then the correct answer at
     * position 1 and two wrong answers at positions 2 and 3; showNextQuiz relies on position 1
     * always being the right one.
     */
    String quizData[][] = {
            {"A bear lives in a jungle. His home is full of trees. He likes eggs.\n\nWhat does bear like?","Eggs","Bear","Jungle"},
            {"A bear lives in a jungle. His home is full of trees. He likes eggs.\n\nWho lives in a jungle?","Bear","Eggs","Jungle"},
            {"A dog was sitting under a tree. The lion came after him. The lion caught the dog.\n\nWho caught the dog?","Lion","Dog","Tree"},
            {"A fish is swimming in the river. It is blue in colour. Amir is trying to catch the fish.\n\nWhat is the colour of the fish?","Blue","Colour","Amir"},
            {"A fish is swimming in the river. It is blue in colour. Amir is trying to catch the fish.\n\nWhere did a fish is swimming?","River","Blue","Colour"},
            {"A horse has four legs. It eats plants. It runs fast.\n\nHow does horse run?","Fast","Plants","Four"},
            {"A horse has four legs. It eats plants. It runs fast.\n\nWhat does horse eat?","Plants","Fast","Four"},
            {"A horse has four legs. It eats plants. It runs fast.\n\nHow many legs horse have?","Four","Fast","Plants"},
            {"A horse has four legs. It runs fast. It has hair on his neck.\n\nHow many legs horse have?","Four","Horse","Fast"},
            {"Ahmad lives in Sahiwal. He studies in five class. He wants to become a pilot.\n\nIn which class Ahmad studies?","Five","Pilot","Ahmed"},
            {"Ahmad lives in Sahiwal. He studies in five class. He wants to become a pilot.\n\nWhat does Ahmad want to become?","Pilot","Ahmed","Five"},
            {"Ahsan lives in Sahiwal. There are ten parks and a river in Sahiwal. Ahsan swims in the river.\n\nWhere does Ahsan swim?","River","Sahiwal","Ten"},
            {"Ahsan lives in Sahiwal. There are ten parks and a river in Sahiwal. Ahsan swims in the river.\n\nWhere does Ahsan live?","Sahiwal","River","Ten"},
            {"Ahsan lives in Sahiwal. There are ten parks and a river in Sahiwal. Ahsan swims in the river.\n\nHow may parks are there in Sahiwal?","Ten","River","Sahiwal"},
            {"Akram likes story books. He reads story books in the night. He buys story books from a shop.\n\nWhen did Akram reads story books?","Night","Akram","Story books"},
            {"Akram likes story books. He reads story books in the night. He buys story books from a shop.\n\nWhat does Akram read at night?","Story books","Night","Akram"},
            {"Ali buys a cake. He buys it from a shop. He gives the cake to his mother. \n\nWhere does Ali buy cake?","Shop","Ali","Mother"},
            {"Ali buys a cake. He buys it from a shop. He gives the cake to his mother. \n\nWho buys a cake?","Ali","Shop","Mother"},
            {"Ali goes to the village. He meets his uncle. He plays football there.\n\nWhat does Ali play in village?","Football","Uncle","Village"},
            {"Ali goes to the village. He meets his uncle. He plays football there.\n\nWhom does Ali meet in the village?","Uncle","Football","Village"},
            {"Ali goes to the village. He meets his uncle. He plays football there.\n\nWhere does Ali meet his uncle?","Village","Football","Uncle"},
            {"Ali has a black jacket. His father gave it to him. Ali likes to wear it all the time.\n\nWhat did Ali's father give him?","jacket","his father","Ali"},
            {"Ali has a black jacket. His father gave it to him. Ali likes to wear it all the time.\n\nWho gave him Jacket?","his father","jacket","chicks"},
            {"Ali has a hen. The hen is yellow in colour. The hen has four chicks.\n\nHow many chicks hen has?","Four","Yellow","hen"},
            {"Ali has a hen. The hen is yellow in colour. The hen has four chicks.\n\nWhat is the colour of the hen?","Yellow","Four","hen"},
            {"Ali has a new bike. His new bike is red. It has a flag on the back.\n\nWhat is on the back?","Flag","bike","Red"},
            {"Ali has a new bike. His new bike is red. It has a flag on the back.\n\nWhat is the colour of the Ali's bike?","Red","One","Flag"},
            {"Ali has one brother and one sister. His sister is seven years old. She likes cats.\n\nHow many borthers Ali have?","One","Cats","Seven"},
            {"Ali has one brother and one sister. His sister is seven years old. She likes cats.\n\nWhat does Ali's sister like?","Cats","One","Seven"},
            {"Ali has one brother and one sister. His sister is seven years old. She likes cats.\n\nWhat is the age of Ali's sister?","Seven","One","Cats"},
            {"Ali is a boy. He reads books. He has a pen.\n\nWhat is the name of the boy?","Ali","Pen","Books"},
            {"Ali is a boy. He reads books. He has a pen.\n\nWhat does Ali has?","Pen","Ali","Books"},
            {"Ali is a boy. He reads books. He has a pen.\n\nWhat does Ali read?","Books","Ali","Pen"},
            {"Ali lost his pencil. He lost it in the class. His friend gave his extra pencil to him.\n\nWhere did Ali lost his pencil?","class","his friend","Ali"},
            {"Ali lost his pencil. He lost it in the class. His friend gave his extra pencil to him.\n\nWho gave pencil to Ali?","his friend","class","Ali"},
            {"Ali lost his pencil. He lost it in the class. His friend gave his extra pencil to him.\n\nWho lost pencil?","Ali","class","his friend"},
            {"Ali studies in school. Ali plays football. Ali eats eggs.\n\nWhat does Ali play?","Football","School","Eggs"},
            {"Ali studies in school. Ali plays football. Ali eats eggs.\n\nWhere did Ali study?","School","Football","Eggs"},
            {"Ali studies in school. Ali plays football. Ali eats eggs.\n\nWhat does Ali eat?","Eggs","Football","School"},
            {"Alia is writing a story. Her mother is washing dishes. Her brother is helping her mother\n\nWhat is Alia's mother doing?","washing dishes","Alia's brother","writing stories"},
            {"Alia is writing a story. Her mother is washing dishes. Her brother is helping her mother\n\nWhat is Alia doing?","writing stories","washing dishes","Alia's brother"},
            {"Alia is writing a story. Her mother is washing dishes. Her brother is helping her mother\n\nWho is helping Alia's mother?","Alia's brother","washing dishes","writing stories"},
            {"Amjad is a poet. He writes poems. His friends love his poems.\n\nWhat does Amjad write?","poems","His friends","love"},
            {"Amjad is a poet. He writes poems. His friends love his poems.\n\nWho loves Amjad's poems?","His friends","poems","love"},
            {"Amna has two brothers. Their names are Ali and Arif. Ali studies in class five. Arif studies in class two.\n\nHow many brothers Amna has?","Two ","Three","Five"},
            {"Amna has two brothers. Their names are Ali and Arif. Ali studies in class five. Arif studies in class two.\n\nAli study in which class?","Five","Two ","Three"},
            {"Arham and Hasan are best friends. They study in class six. They go to school by bus.\n\n Who is Hasan's best friend?","Arham","By bus","Six"},
            {"Arham and Hasan are best friends. They study in class six. They go to school by bus.\n\nHow they go to school?","By bus","Arham","Six"},
            {"Arham and Hasan are best friends. They study in class six. They go to school by bus.\n\nIn which class they study?","Six","Arham","By bus"},
            {"Asad goes to a zoo. He sees a monkey. Its colour is yellow.\n\nWhat does Asad see in a zoo?","Monkey","Zoo","yellow"},
            {"Asad goes to a zoo. He sees a monkey. Its colour is yellow.\n\nWhere does Asad go to?","Zoo","Monkey","yellow"},
            {"Asad has a brown dog. The dog's name is Max. Max plays with the ball.\n\nWhat is Asad's dog name?","Max","Ball","Plays"},
            {"Asad has a brown dog. The dog's name is Max. Max plays with the ball.\n\nWhat does Max play with?","Ball","Max","Plays"},
            {"Asad likes apples. Asad takes ten apples to school. The colour of the apples is red.\n\nWhat is the colour of the apple?","Red","Apples","Ten"},
            {"Asad likes apples. Asad takes ten apples to school. The colour of the apples is red.\n\nWhat does Asad like?","Apples","Ten","Red"},
            {"Asad likes apples. Asad takes ten apples to school. The colour of the apples is red.\n\nHow many apples Asad takes to school?","Ten","Apples","Red"},
            {"Aslam sees a frog. The frog sees a bug. The frog eats bugs.\n\nWhat does Aslam see?","Frog","A bug","Bugs"},
            {"Aslam sees a frog. The frog sees a bug. The frog eats bugs.\n\nWhat does  the frog see?","A bug","Frog","Bugs"},
            {"Aslam sees a frog. The frog sees a bug. The frog eats bugs.\n\nWhat does frog eat?","Bugs","A bug","Frog"},
            {"Ayesha is a doctor. She looks after her patients. She works at a hospital in Lahore.\n\nWho is a doctor?","Ayesha","Lahore","Hospital"},
            {"Ayesha is a doctor. She looks after her patients. She works at a hospital in Lahore.\n\nWhere is Ayesha's hospital?","Lahore","Ayesha","Hospital"},
            {"Badar reads story books. He reads story books in the evening. He has five story books. \n\nHow many story books Badar has?","Five","Story books","Badar"},
            {"Badar reads story books. He reads story books in the evening. He has five story books. \n\nWhat does Badar read?","Story books","Five","Badar"},
            {"Batool works in a shop. She works there in the evening. She sells vegetables.\n\nWhen does Batool work?","Evening","Vegetables","shop"},
            {"Batool works in a shop. She works there in the evening. She sells vegetables.\n\nWhat does Batool sell?","Vegetables","Evening","shop"},
            {"Bilal lives in a city. He goes to a school. He wants to become a teacher.\n\nWhere does Bilal live?","City","School","Teacher"},
            {"Bilal lives in a city. He goes to a school. He wants to become a teacher.\n\nWhere does Bilal go?","School","City","Teacher"},
            {"Bilal lives in a city. He goes to a school. He wants to become a teacher.\n\nWhat does Bilal want to become?","Teacher","City","School"},
            {"Birds are flying in the sky. Amna is watching the birds. Her brother is flying a kite.\n\nWho is watching the birds?","Amna","Amna's brother","Flying"},
            {"Birds are flying in the sky. Amna is watching the birds. Her brother is flying a kite.\n\nWho is flying a kite?","Amna's brother","Amna","Flying"},
            {"Birds are flying in the sky. Amna is watching the birds. Her brother is flying a kite.\n\nWhat are birds doing?","Flying","Amna","Amna's brother"},
            {"Children play in the park. They play cricket. They play in the evening.\n\nWhen did they play?","Evening","Park","Cricket"},
            {"Children play in the park. They play cricket. They play in the evening.\n\nWhere did children play?","Park","Evening","Cricket"},
            {"Children play in the park. They play cricket. They play in the evening.\n\nWhat do they play in the park?","Cricket","Evening","Park"},
            {"Farid is a farmer. His axe falls in the river. He is very sad.\n\nHow is farmer feeling?","sad","Axe","Farid"},
            {"Farid is a farmer. His axe falls in the river. He is very sad.\n\nWhat does fall in the river?","Axe","sad","Farid"},
            {"Farid is a farmer. His axe falls in the river. He is very sad.\n\nWho is a farmer?","Farid","sad","Axe"},
            {"Farmers are buying seeds in the market. Faryal is buying vegetables. Her brother is buying a bat.\n\nWhat is Faryal buying?","vegetables","seeds","brother"},
            {"Farmers are buying seeds in the market. Faryal is buying vegetables. Her brother is buying a bat.\n\nWhat is farmers buying?","seeds","vegetables","brother"},
            {"Fatima has a parrot. Its name is Cuckoo. It is green in colour.\n\nWhat is the name of the parrot?","Cuckoo","Fatima","colour"},
            {"Fatima has a parrot. Its name is Cuckoo. It is green in colour.\n\nWho has a parrot?","Fatima","Cuckoo","colour"},
            {"Fluffy is a cat. She plays with a ball. Fluffy jumps very high.\n\nWho plays with ball?","Cat","Ball","High"},
            {"Fluffy is a cat. She plays with a ball. Fluffy jumps very high.\n\nWhat does cat play with?","Ball","Cat","Jump"},
            {"Fluffy is a cat. She plays with a ball. Fluffy jumps very high.\n\nWhat does Fluffy do?","Jump","Cat","Ball"},
            {"Hasan goes to Lahore. He rides a bus. He visits Anarkali.\n\nWhere does Hasan go?","Lahore","Anarkali","Bus"},
            {"Hasan goes to Lahore. He rides a bus. He visits Anarkali.\n\nWhat does Hasan visit?","Anarkali","Lahore","Bus"},
            {"Hasan goes to Lahore. He rides a bus. He visits Anarkali.\n\nHow does Hasan go to school?","Bus","Lahore","Anarkali"},
            {"Hina and Saba are friends. Hina plays cricket. Saba plays football.\n\nWho plays Cricket?","Hina","football","cricket"},
            {"Hina and Saba are friends. Hina plays cricket. Saba plays football.\n\nWhat does Saba play?","football","Hina","cricket"},
            {"Hina and Saba are friends. Hina plays cricket. Saba plays football.\n\nWhat does Hina play?","cricket","Hina","football"},
            {"Hira is happy today. She won the race. She got a trophy.\n\nWhat does Hira won today?","Race","Trophy","happy"},
            {"Hira is happy today. She won the race. She got a trophy.\n\nWhat did Hira get?","Trophy","Race","happy"},
            {"I am eight years old today. I am very happy today. My family is giving me a pen.\n\nHow old are you today?","Eight","Happy","Family"},
            {"I am going to Murree with my family. We are going to sleep in a tent. We will ride on a car.\n\nWhere are you going with family?","Murree","Ride","Tent"},
            {"I am going to Murree with my family. We are going to sleep in a tent. We will ride on a car.\n\nWe will -------------- a car.","Ride","Tent","Murree"},
            {"I am going to Murree with my family. We are going to sleep in a tent. We will ride on a car.\n\nWhere are they going to sleep?","Tent","Ride","Murree"},
            {"I have a cat. She drinks milk. Her eyes are blue.\n\nWhat is the colour of cat's eyes?","Blue","Cat","Milk"},
            {"I have a cat. She drinks milk. Her eyes are blue.\n\nWho drinks milk?","Cat","Milk","Blue"},
            {"I have a cat. She drinks milk. Her eyes are blue.\n\nWhat does cat drink?","Milk","Cat","Blue"},
            {"I have a toy. Its colour is white. I play with it.\n\nWhat is the colour of the toy?","white","Toy","Play"},
            {"I have a toy. Its colour is white. I play with it.\n\nWhat do I play with?","Toy","white","Play"},
            {"I see a parrot.Its colour is green. It has a red apple. \n\nWhat does parrot have?","Apple","A parrot","Green"},
            {"I see a parrot.Its colour is green. It has a red apple. \n\nWhat did you see?","A parrot","Apple","Green"},
            {"I see a parrot.Its colour is green. It has a red apple. \n\nWhat is the colour of the parrot?","Green","A parrot","Apple"},
            {"It is 6 o' clock in the morning. The sun is rising. Birds are sitting on a tree.\n\nWho is rising?","The sun","6 o' clock","On a tree"},
            {"It is 6 o' clock in the morning. The sun is rising. Birds are sitting on a tree.\n\nWhat time is it?","6 o' clock","The sun","On a tree"},
            {"It is 6 o' clock in the morning. The sun is rising. Birds are sitting on a tree.\n\nWhere are birds sitting?","On a tree","6 o' clock","The sun"},
            {"It is winter season. The children are wearing warm clothes. The snow is falling.\n\nWhat is this season?","Winter","Snow","warm"},
            {"It is winter season. The children are wearing warm clothes. The snow is falling.\n\nWhat is falling in winter?","Snow","Winter","warm"},
            {"Maria goes to a market. She goes to her uncle's shop. She buys carrots and apples.\n\nWhat does Maria buy?","apples","Her uncle's","market"},
            {"Maria goes to a market. She goes to her uncle's shop. She buys carrots and apples.\n\nWhoes shop Maria goes to?","Her uncle's","apples","market"},
            {"Maria goes to a market. She goes to her uncle's shop. She buys carrots and apples.\n\nWhere does Maria go?","market","Her uncle's","apples"},
            {"Maria goes to school. She reads books. She eats food.\n\nWhat does Maria read?","Books","Food","School"},
            {"Maria goes to school. She reads books. She eats food.\n\nWhat does Maria eat?","Food","Books","School"},
            {"Miss Fozia teaches English. She gives story books to her students. She tells her students to read stories\n\nWhat does Miss Fozia give to her students?","Books","English","Read"},
            {"Miss Fozia teaches English. She gives story books to her students. She tells her students to read stories\n\nWhat does Miss Fozia teach?","English","Books","Read"},
            {"Miss Fozia teaches English. She gives story books to her students. She tells her students to read stories\n\nWhat does she tell her students?","Read","English","Books"},
            {"Mohsin has a white cat. The cat wears a bell. The cat sleeps on a blue carpet.\n\nWhere does cat sleep?","Blue carpet","Mohsin","Bell"},
            {"Mohsin has a white cat. The cat wears a bell. The cat sleeps on a blue carpet.\n\nWho has a cat?","Mohsin","Blue carpet","Bell"},
            {"Mohsin has a white cat. The cat wears a bell. The cat sleeps on a blue carpet.\n\nWhat deos cat wear?","Bell","Blue carpet","Mohsin"},
            {"Mr. Aslam has a shop. He opens his shop every morning. He closes his shop at night.\n\nWhen does Aslam open his shop?","Morning","Night","Mr. Aslam"},
            {"Mr. Aslam has a shop. He opens his shop every morning. He closes his shop at night.\n\nWhen does Aslam close his shop?","Night","Morning","Mr. Aslam"},
            {"Mr. Aslam has a shop. He opens his shop every morning. He closes his shop at night.\n\nWho has a shop?","Mr. Aslam","Night","Morning"},
            {"Nadir and Ali are friends. Nadir lives in Karachi. Karachi is a big city. \n\nWho is Nadir's friend?","Ali","Karachi","Nadir"},
            {"Nadir and Ali are friends. Nadir lives in Karachi. Karachi is a big city. \n\nWhere does Nadir live?","Karachi","Ali","Nadir"},
            {"Nadir and Ali are friends. Nadir lives in Karachi. Karachi is a big city. \n\nWho is Ali's friend?","Nadir","Karachi","Ali"},
            {"Nasir has a dog. He walks with his dog in the park. His dog runs in the park.\n\nWhoes dog run in the park?","Nasir's dog","Park","dog"},
            {"Nasir has a dog. He walks with his dog in the park. His dog runs in the park.\n\nWhere does dog run?","Park","Nasir's dog","dog"},
            {"Nasir has a dog. He walks with his dog in the park. His dog runs in the park.\n\nWho runs in the park?","dog","Nasir's dog","Park"},
            {"Omar has a small room. There is a blue sheet on his bed. There is a small lamp near his bed\n\nWhat is the colour of the sheet?","blue","lamp","Omar"},
            {"Omar has a small room. There is a blue sheet on his bed. There is a small lamp near his bed\n\nWhat is near Omar's bed?","lamp","blue","Omar"},
            {"Omar has a small room. There is a blue sheet on his bed. There is a small lamp near his bed\n\nWho has a small room?","Omar","lamp","blue"},
            {"Pakistan is my counry. I live in Pakistan. I love Pakistani food.\n\nWhere do you live?","Pakistan","Pakistani","food"},
            {"Pakistan is my counry. I live in Pakistan. I love Pakistani food.\n\nWhich food I like?","Pakistani","Pakistan","food"},
            {"Polly is a little girl. She planted wheat. She made bread with the wheat.\n\nWho is Polly?","Girl","Wheat","Bread"},
            {"Polly is a little girl. She planted wheat. She made bread with the wheat.\n\nWhat did Polly planted?","Wheat","Girl","Bread"},
            {"Saima sings songs. Her friend Aleena plays with dolls. They are good friends.\n\nWhat does Saima sing?","songs","dolls","Aleena"},
            {"Saima sings songs. Her friend Aleena plays with dolls. They are good friends.\n\nWhat does Aleena play with?","dolls","songs","Aleena"},
            {"Saima sings songs. Her friend Aleena plays with dolls. They are good friends.\n\nWho play with dolls?","Aleena","dolls","songs"},
            {"Sama is having dinner. She is eating rice. Rice is her favourite food.\n\nWhat is Sama having?","Dinner","Lunch","Breakfast"},
            {"Sehrish wakes up early in the morning. She cooks breakfast for her mother and father and then walks to her school\n\nWhere does Sehrish walk?","Walk to school","Morning","Cook breakfast"},
            {"Sehrish wakes up early in the morning. She cooks breakfast for her mother and father and then walks to her school\n\nWhat does Sehrish wake up?","Morning","Cook breakfast","colorful charts"},
            {"Sehrish wakes up early in the morning. She cooks breakfast for her mother and father and then walks to her school\n\nWhat does Sehrish do before going to school?","Cook breakfast","colorful charts","Morning"},
            {"Sir Hassnain teaches the students of class sixth. He teaches Science. He makes colorful charts for his students.\n\nWhat does Sir Hussnain make for his students?","colorful charts","Science","sixth"},
            {"Sir Hassnain teaches the students of class sixth. He teaches Science. He makes colorful charts for his students.\n\nWhat does Sir Hussnain teach?","Science","colorful charts","sixth"},
            {"Sir Hassnain teaches the students of class sixth. He teaches Science. He makes colorful charts for his students.\n\nWhich class Hussnain teaches?","sixth","colorful charts","Science"},
            {"Taimoor plays cricket. He plays in a park. He likes to bat.\n\nWhere does Taimoor play?","Park","Cricket","Bat"},
            {"Taimoor plays cricket. He plays in a park. He likes to bat.\n\nWhat does Taimoor play?","Cricket","Bat","Park"},
            {"Taimoor plays cricket. He plays in a park. He likes to bat.\n\nWhat does Taimoor like to do?","Bat","Cricket","Park"},
            {"The bear lives in a zoo. He plays with flowers. Children love him.\n\nWhat does bear play with?","flowers","zoo","bear"},
            {"The bear lives in a zoo. He plays with flowers. Children love him.\n\nWhere does bear live?","zoo","flowers","bear"},
            {"The boy likes to paint. He is painting the sun. The colour of the sun is yellow.\n\nWhat is a boy painting?","Sun","Yellow","colour"},
            {"The boy likes to paint. He is painting the sun. The colour of the sun is yellow.\n\nWhat is the colour of the sun?","Yellow","Sun","colour"},
            {"The tiger lives in a jungle. It runs fast. It eats meat.\n\nWhere does tiger live?","Jungle","Fast","Meat"},
            {"The tiger lives in a jungle. It runs fast. It eats meat.\n\nHow tiger runs?","Fast","Meat","Jungle"},
            {"The tiger lives in a jungle. It runs fast. It eats meat.\n\nWhat does tiger eat?","Meat","Fast","Jungle"},
            {"The tree is full of white flowers. A parrot is sitting on the tree. The parrot is eating an apple.\n\nWhat is there on the tree?","White","Apple","Parrot"},
            {"The tree is full of white flowers. A parrot is sitting on the tree. The parrot is eating an apple.\n\nWhat is parrot eating?","Apple","White","Parrot"},
            {"There are blue plates in the kitchen. There is a jug behind the plates. The jug is full of water.\n\nWhere are the plates?","Kitchen","Jug","Blue"},
            {"There are blue plates in the kitchen. There is a jug behind the plates. The jug is full of water.\n\nWhat is behind the plates?","Jug","Kitchen","Blue"},
            {"There are blue plates in the kitchen. There is a jug behind the plates. The jug is full of water.\n\nWhat is the colour of the plates?","Blue","Jug","Kitchen"},
            {"There are twelve oranges are in the basket. The colour of the basket is brown. The basket is made up of wood.\n\nHow many oranges are in the basket?","Twelve","Brown","Oranges"},
            {"There are twelve oranges are in the basket. The colour of the basket is brown. The basket is made up of wood.\n\nWhat is the colour of the basket?","Brown","Twelve","Oranges"},
            {"There are twelve oranges are in the basket. The colour of the basket is brown. The basket is made up of wood.\n\nWhat is there in the basket?","Oranges","Twelve","Brown"},
            {"There is a tall tree in the garden. A cat is sleeping behind the tree. A crow is sitting on the tree.\n\nWhere is cat sleeping?","Behind tree","Garden","Cat"},
            {"There is a tall tree in the garden. A cat is sleeping behind the tree. A crow is sitting on the tree.\n\nWhere is the tall tree?","Garden","Behind tree","Cat"},
            {"There is an old tree in  the garden. Hira and her friend climb on the tree. They play in the garden.\n\nWhat Hira and her friend do with the tree?","climb","garden","tree"},
            {"There is an old tree in  the garden. Hira and her friend climb on the tree. They play in the garden.\n\nWhere is the old tree?","garden","climb","tree"},
            {"Umar's age is thirty years. He works in a hospital. He comes home in the evening.\n\nWhere does Umar work?","Hospital","Thirty years","Umar"},
            {"Umar's age is thirty years. He works in a hospital. He comes home in the evening.\n\nWhat is Umar's age?","Thirty years","Hospital","Umar"},
            {"Usman is twelve years old. He plays games on his computer. His brother reads books.\n\nWhat does Usman's brother read?","books","games","twelve years"},
            {"Usman is twelve years old. He plays games on his computer. His brother reads books.\n\nWhat Usman does on his computer?","games","twelve years","books"},
            {"Usman is twelve years old. He plays games on his computer. His brother reads books.\n\nWhat is the age of Usman?","twelve years","games","books"},
            {"Zeb's favourite fruit is mango. It is yellow in colour. It is sweet in taste.\n\nWhat is Zeb's favourite fruit?","Mango","Yellow","Colour"},
            {"Zeb's favourite fruit is mango. It is yellow in colour. It is sweet in taste.\n\nWhat is the colour of the mango?","Yellow","Mango","Colour"},
    };
    // for result
    ArrayList<String> resQNo = new ArrayList<String>();
    /**
     * resQNo, resMain, resChoice and resAnswer are parallel: each answer appends exactly one entry
     * to all four, so entry k in each list describes the same question.
     */
    ArrayList<String> resMain = new ArrayList<String>();
    ArrayList<String> resChoice = new ArrayList<String>();
    ArrayList<String> resAnswer = new ArrayList<String>();
    /**
     * Total number of questions for this run, set by the start dialog to 7, 20 or quizData.length;
     * it stays 0 until a choice is made.
     */
    int QUIZ_COUNT=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The comprehension screen reuses the activity_eng_plaintext layout, which supplies the
        // counter, question text, three buttons and ad container looked up here and below.
        setContentView(R.layout.activity_eng_plaintext);
        countquestion = findViewById(R.id.questioncounttext);
        questiontext = findViewById(R.id.questiontext);
        // Starts the Mobile Ads SDK; the completion callback is empty, so banner loading does not
        // wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
        // Marks the listed device as a test device, so ad requests from it are served as test ads.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        MobileAds.setRequestConfiguration(configuration);

        adContainerView = findViewById(R.id.ad_view_container);
        // Posting to the container delays loadBanner until after the container has been laid out,
        // so getAdSize can usually read a real width; this also means adView is still null during
        // the first onResume.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });
        // The dialog is shown before the buttons and quizArray are set up further down, but its
        // button callbacks only run after onCreate returns, by which point showNextQuiz has
        // everything it needs.
        new AlertDialog.Builder(Eng_comprehension.this).setIcon(R.drawable.education)
                .setTitle("SELECT QUESTIONS")
                .setMessage("Select Question To Test")
                .setPositiveButton("START WITH 7", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Seven questions; showNextQuiz is called straight away to put the first
                        // one on screen.
                        QUIZ_COUNT=7;
                        showNextQuiz();
                    }
                }).setNegativeButton("START WITH 20", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        QUIZ_COUNT=20;
                        showNextQuiz();
                    }
                }).setNeutralButton("START WITH ALL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Uses the whole table; since the pool has exactly quizData.length rows, the last
                // question draws the last remaining row.
                QUIZ_COUNT = quizData.length;
                showNextQuiz();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Dismissing the dialog without a choice leaves the quiz unstarted, so the user is
                // sent back to the list screen as if Back were pressed.
                onBackPressed();
            }
        }).show();
        buttonA = findViewById(R.id.button);
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks repeat taps on this or another button between an answer and the next
                // question, including during the 200 ms delay, so each question is scored and
                // recorded once.
                if (answered) return;
                answered = true;
                // The chosen answer is read from the button label that showNextQuiz assigned after
                // shuffling.
                String selectedButton = buttonA.getText().toString();
                // Exact, case-sensitive match with the stored correct text; both come from the
                // same table row, so labels such as "Two " with a trailing space still match.
                if (selectedButton.equals(rightAnswer)){
                    rightAnswerCount++;
                    // Green for a correct pick, red otherwise; only the tapped button is coloured,
                    // and the correct button is not highlighted.
                    buttonA.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonA.setBackgroundColor(Color.RED);
                }
                // Incremented before recording so the first answer is stored as question "1".
                index++;
                // for result
                resQNo.add(""+index);
                // The full passage-and-question text is saved, so the result screen can show what
                // was asked.
                resMain.add(questiontext.getText().toString());
                resChoice.add(selectedButton);
                resAnswer.add(rightAnswer);

                // quizCount still holds this question's number here, so equality means this was
                // the last of the chosen questions; with QUIZ_COUNT 20, answers 1 to 19 take the
                // else branch.
                if (quizCount == QUIZ_COUNT){
                    Intent result = new Intent(getApplicationContext(),  Eng_comprehension_result.class);
                    // The four lists and the score travel under these extra keys, which the result
                    // activity must read with the same names.
                    result.putStringArrayListExtra("keyNo",resQNo);
                    result.putStringArrayListExtra("keyMain",resMain);
                    result.putStringArrayListExtra("keyChoice",resChoice);
                    result.putStringArrayListExtra("keyAnswer",resAnswer);
                    result.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    // This activity is not finished here, and answered stays true, so if the user
                    // returns, the buttons ignore further taps.
                    startActivity(result);
                }
                else {
                    // Advanced now, before the delayed showNextQuiz, so the counter label shows
                    // the next number.
                    quizCount++;
                    // short delay before the next question
                    final Handler handler = new Handler();
                    // A Handler made on the main thread posts back to it; the 200 ms pause lets
                    // the green or red colour be seen before the question changes.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Restores this button's colour to a dark gray before new labels
                            // appear, so the previous result colour doesn't carry over.
                            buttonA.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });
        buttonB = findViewById(R.id.button2);
        // Same scoring, recording and advancing flow as buttonA's handler, applied to buttonB's
        // label and colour.
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String selectedButton = buttonB.getText().toString();
                if (selectedButton.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonB.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonB.setBackgroundColor(Color.RED);
                }
                index++;
                // for result
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(selectedButton);
                resAnswer.add(rightAnswer);

                // As with buttonA, quizCount equal to QUIZ_COUNT marks the final answer and opens
                // the result screen instead of the next question.
                if (quizCount == QUIZ_COUNT){

                    Intent result = new Intent(getApplicationContext(), Eng_comprehension_result.class);
                    result.putStringArrayListExtra("keyNo",resQNo);
                    result.putStringArrayListExtra("keyMain",resMain);
                    result.putStringArrayListExtra("keyChoice",resChoice);
                    result.putStringArrayListExtra("keyAnswer",resAnswer);
                    result.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(result);
                }
                else {
                    quizCount++;
                    // short delay before the next question
                    final Handler handler = new Handler();
                    // The delayed step resets only buttonB, the only button this handler coloured,
                    // then shows the next question.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonB.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });
        buttonC = findViewById(R.id.button3);
        // Same flow again for buttonC; the three handlers share answered, index, the counters and
        // the result lists, so whichever button is tapped updates the same quiz state.
        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answered) return;
                answered = true;
                String selectedButton = buttonC.getText().toString();
                if (selectedButton.equals(rightAnswer)){
                    rightAnswerCount++;
                    buttonC.setBackgroundColor(Color.parseColor("#008000"));
                }
                else {
                    buttonC.setBackgroundColor(Color.RED);
                }
                index++;
                // for result
                resQNo.add(""+index);
                resMain.add(questiontext.getText().toString());
                resChoice.add(selectedButton);
                resAnswer.add(rightAnswer);

                // Final-answer check, identical to the other two handlers.
                if (quizCount == QUIZ_COUNT){
                    Intent result = new Intent(getApplicationContext(), Eng_comprehension_result.class);
                    result.putStringArrayListExtra("keyNo",resQNo);
                    result.putStringArrayListExtra("keyMain",resMain);
                    result.putStringArrayListExtra("keyChoice",resChoice);
                    result.putStringArrayListExtra("keyAnswer",resAnswer);
                    result.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
                    startActivity(result);
                }
                else {
                    quizCount++;
                    // short delay before the next question
                    final Handler handler = new Handler();
                    // The 200 ms delay and reset apply to buttonC only, since only it was
                    // coloured.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonC.setBackgroundColor(Color.parseColor("#545454"));
                            showNextQuiz();
                        }
                    }, 200);
                }
            }
        });
        // Builds the pool as fresh ArrayLists so showNextQuiz can remove and shuffle entries
        // without altering quizData itself; the loop copies positions 0 to 3, so each row must
        // have exactly four strings.
        for (int i=0;i<quizData.length;i++){
            // prepare array
            ArrayList<String> tmpArray = new ArrayList<>();
            tmpArray.add(quizData[i][0]);
            tmpArray.add(quizData[i][1]);
            tmpArray.add(quizData[i][2]);
            tmpArray.add(quizData[i][3]);
            quizArray.add(tmpArray);
        }

    }
    /**
     * Draws one unused question from quizArray, shows it and deals its three choices in random
     * order; it must not be called when the pool is empty, which the QUIZ_COUNT check in the
     * handlers prevents for every count the dialog offers.
     */
    public void showNextQuiz(){
        // Re-enables the buttons, which the previous answer locked.
        answered = false;
        // Shows the current question number, for example "Q. 3 COMPREHENSION" when quizCount is 3.
        countquestion.setText("Q. "+quizCount + " COMPREHENSION");
        Random random = new Random();
        // Index from 0 to size-1, so any remaining row can be drawn; with 5 rows left, nextInt
        // returns 0 to 4.
        int randomNumber = random.nextInt(quizArray.size());
        ArrayList<String> quiz = quizArray.get(randomNumber);
        questiontext.setText(quiz.get(0));
        // Position 1 is taken as the correct answer before the row is shuffled, because afterwards
        // its position is lost.
        rightAnswer = quiz.get(1);
        // After removing the question, the row holds just the three choices, so positions 0 to 2
        // map to the three buttons.
        quiz.remove(0); // remove question
        // Shuffling spreads the correct answer across buttons; for the row Eggs, Bear, Jungle, one
        // order is Jungle, Eggs, Bear, giving A=Jungle, B=Eggs, C=Bear.
        Collections.shuffle(quiz);
        buttonA.setText(quiz.get(0));
        buttonB.setText(quiz.get(1));
        buttonC.setText(quiz.get(2));
        // Removing the drawn row keeps it from being drawn again; its list was already changed
        // above, but nothing else refers to it.
        quizArray.remove(randomNumber);

    }


    @Override
    public void onBackPressed() {
        // Back always opens the english list screen and closes this quiz, discarding progress; the
        // start dialog's cancel path uses this too.
        startActivity(new Intent(Eng_comprehension.this,englishlist.class));
        finish();
    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // adView is created only after layout, so it can still be null here if the activity pauses
        // first.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // Null on the first resume, because the posted loadBanner has not run yet at that point.
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Releases the banner if one was created; it is skipped when the activity is destroyed
        // before layout.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Creates a fresh banner, swaps it into the container and requests an ad sized to the
     * container width; it runs once, from the Runnable posted in onCreate.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clearing the container first ensures only this banner is shown in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The ad size depends on the width of adContainerView.
                AdSize adSize = getAdSize();
                // The banner size is set before loadAd, because the request needs a size.
                adView.setAdSize(adSize);

                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                adView.loadAd(adRequest);
            }


    /**
     * Converts the ad container's pixel width to density-independent pixels and asks the SDK for
     * an anchored adaptive banner of that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // The display metrics supply both the density factor and a fallback full-screen width.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Container width in pixels, which is 0 if the view has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Falls back to the full display width so the size is never computed from 0.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels divided by density gives dp, truncated by the int cast; for example, 1080 px at
        // density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
